// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; where a local track's media comes from.
package com.qiniu.droid.rtc;

public enum QNSourceType {
    VIDEO_CAMERA, AUDIO
}
