// Stand-in for the Umeng common SDK (the served AAR does not load under Robolectric): only the members this app calls.
package com.umeng.commonsdk.utils;

import android.content.Context;
import com.umeng.commonsdk.framework.UMFrUtils;

public final class UMUtils {

    private UMUtils() {
    }

    /**
     * True when the current process name equals the package name (under Robolectric it does). A
     * host that reports no process name is taken as running the main process only.
     */
    public static boolean isMainProgress(Context context) {
        String processName = UMFrUtils.getCurrentProcessName(context);
        if (processName == null || processName.isEmpty()) {
            return true;
        }
        return processName.equals(context.getApplicationContext().getPackageName());
    }
}
