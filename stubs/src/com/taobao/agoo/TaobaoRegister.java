// Stand-in for the Umeng push (agoo) SDK (the served AAR does not load under Robolectric): only the members this app calls.
// No-op: there is no agoo channel here.
package com.taobao.agoo;

import android.content.Context;

public final class TaobaoRegister {

    private TaobaoRegister() {
    }

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
