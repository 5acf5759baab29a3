// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls; the vivo channel; registering does nothing here (no vendor push service).
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.d("VivoRegister", "vivo push channel not available: nothing registered");
    }
}
