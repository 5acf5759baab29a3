// Stand-in for the Umeng push SDK (the served AAR does not load under Robolectric): only the members this app calls.
// The activity a vendor-channel notification opens: when its intent carries the message as a
// "body" string extra (JSON), onMessage(intent) is called on the main thread, after onCreate's
// super call and on each onNewIntent.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dispatch(intent);
    }

    public void onMessage(Intent intent) {
    }

    private void dispatch(Intent intent) {
        if (intent != null && intent.getStringExtra("body") != null) {
            onMessage(intent);
        }
    }
}
