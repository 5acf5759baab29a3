// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls; the OPPO channel; registering does nothing here (no vendor push service).
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.d("OppoRegister", "OPPO push channel not available: nothing registered");
    }
}
