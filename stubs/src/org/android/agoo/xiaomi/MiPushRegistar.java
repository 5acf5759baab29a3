// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls; the Xiaomi channel; registering does nothing here (no vendor push service).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        Log.d("MiPushRegistar", "Xiaomi push channel not available: nothing registered");
    }
}
