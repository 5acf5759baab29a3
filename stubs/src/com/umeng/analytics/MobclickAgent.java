// Stand-in for the Umeng analytics SDK (the served AAR does not load under Robolectric): only the members this app calls.
// Every call is a no-op: no statistics are collected.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String provider, String puid) {
    }

    public static void onProfileSignOff() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
