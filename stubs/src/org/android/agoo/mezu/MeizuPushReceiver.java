// Stand-in for the unserved Umeng/agoo vendor push channels (org.android.agoo.*): only the members this app calls;
// the Meizu push receiver the app subclasses (MzMessageReceiver); a BroadcastReceiver that ignores
// what it receives.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // no Meizu push service: nothing to handle
    }
}
