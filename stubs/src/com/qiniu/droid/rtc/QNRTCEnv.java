// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; SDK set-up (nothing to load: no native libraries here).
package com.qiniu.droid.rtc;

import android.content.Context;

public final class QNRTCEnv {

    private static Context appContext;

    private QNRTCEnv() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context context() {
        return appContext;
    }
}
