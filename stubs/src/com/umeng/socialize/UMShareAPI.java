// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): only the members this app calls;
// third-party log-in; getPlatformInfo reports onStart then onError on the main thread (no WeChat here).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The {@code action} value of user-info requests. */
    public static final int ACTION_INFO = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_INFO,
                        new UnsupportedOperationException(platform + " log-in is not available"));
            }
        });
    }
}
