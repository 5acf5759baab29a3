// Stand-in for the Umeng push SDK (the served AAR does not load under Robolectric): only the members this app calls.
// A push message as PushAgent.deliver/click take it (built by whoever stands in for the push server).
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    /** "notification" (shown in the notification bar) or "custom" (handed to the app only). */
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    /** The payload of a custom message. */
    public String custom;
    /** Key/value pairs sent with the message (the app reads message_type and message_value). */
    public Map<String, String> extra;

    public UMessage() {
    }

    public UMessage(String title, String text, Map<String, String> extra) {
        this.title = title;
        this.text = text;
        this.extra = extra;
    }
}
