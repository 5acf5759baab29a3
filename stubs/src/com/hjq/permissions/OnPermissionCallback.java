// Stand-in for the unserved XXPermissions (com.hjq.permissions): only the members this app calls; the result callback of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** {@code all}: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: the user chose "don't ask again" (never reported by this stand-in). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
