// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): only the members this app calls; platform keys (kept, unused: nothing is shared here).
package com.umeng.socialize;

public final class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
