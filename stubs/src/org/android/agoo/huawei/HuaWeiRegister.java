// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls; the Huawei channel; registering does nothing here (no vendor push service).
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
        Log.d("HuaWeiRegister", "Huawei push channel not available: nothing registered");
    }
}
