// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; builds a local track (QNRTCEngine.createTrackInfoBuilder()).
package com.qiniu.droid.rtc;

public class QNTrackInfoBuilder {

    private QNSourceType sourceType = QNSourceType.VIDEO_CAMERA;
    private boolean master;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType type) {
        this.sourceType = type;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(QNRTCEngine.LOCAL_USER_ID, sourceType, master);
    }
}
