// Stand-in for the unserved HMS ML Kit card plugin (com.huawei.hms.mlplugin.card.icr.cn): only the members this app calls;
// there is no recognition engine here, so captureImage reports onFailure on the main thread.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLCnIcrCapture {

    /** Result code passed to onFailure: the recognition engine is not available. */
    public static final int ENGINE_UNAVAILABLE = 2;

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    private final MLCnIcrCaptureConfig config;

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
        this.config = config;
    }

    public void captureImage(final Bitmap bitmap, final CallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(ENGINE_UNAVAILABLE, bitmap);
            }
        });
    }
}
