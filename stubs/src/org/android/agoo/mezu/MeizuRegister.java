// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls; the Meizu channel; registering does nothing here (no vendor push service).
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public final class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        Log.d("MeizuRegister", "Meizu push channel not available: nothing registered");
    }
}
