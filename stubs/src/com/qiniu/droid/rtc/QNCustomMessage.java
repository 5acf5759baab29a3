// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; a custom message received from another user of the room.
package com.qiniu.droid.rtc;

public class QNCustomMessage {

    private final String id;
    private final String userId;
    private final String content;

    public QNCustomMessage(String id, String userId, String content) {
        this.id = id;
        this.userId = userId;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }
}
