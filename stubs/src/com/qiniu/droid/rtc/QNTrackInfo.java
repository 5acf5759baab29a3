// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; a local or remote media track.
package com.qiniu.droid.rtc;

import java.util.UUID;

public class QNTrackInfo {

    private final String trackId;
    private String userId;
    private boolean muted;
    private final QNTrackKind trackKind;
    private final QNSourceType sourceType;
    private final boolean master;

    QNTrackInfo(String userId, QNSourceType sourceType, boolean master) {
        this.trackId = UUID.randomUUID().toString();
        this.userId = userId;
        this.sourceType = sourceType;
        this.trackKind = sourceType == QNSourceType.AUDIO ? QNTrackKind.AUDIO : QNTrackKind.VIDEO;
        this.master = master;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUserId() {
        return userId;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isMuted() {
        return muted;
    }

    void setMuted(boolean muted) {
        this.muted = muted;
    }

    public QNTrackKind getTrackKind() {
        return trackKind;
    }

    public QNSourceType getSourceType() {
        return sourceType;
    }

    public boolean isMaster() {
        return master;
    }
}
