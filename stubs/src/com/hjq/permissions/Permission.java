// Stand-in for the unserved XXPermissions (com.hjq.permissions): only the members this app calls; permission name constants.
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** Shared storage, read and write. */
        public static final String[] STORAGE = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
