// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; kind of a media track.
package com.qiniu.droid.rtc;

public enum QNTrackKind {
    AUDIO, VIDEO
}
