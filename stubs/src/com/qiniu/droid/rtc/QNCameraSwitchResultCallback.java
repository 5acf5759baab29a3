// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; result of QNRTCEngine.switchCamera.
package com.qiniu.droid.rtc;

public interface QNCameraSwitchResultCallback {

    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorMessage);
}
