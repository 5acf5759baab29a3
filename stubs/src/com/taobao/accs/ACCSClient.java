// Stand-in for the Umeng push (ACCS) SDK (the served AAR does not load under Robolectric): only the members this app calls.
// init opens no connection (no ACCS server here); it returns the config's tag, as the SDK does.
package com.taobao.accs;

import android.content.Context;

public final class ACCSClient {

    private ACCSClient() {
    }

    public static String init(Context context, AccsClientConfig config) {
        return config.getTag();
    }
}
