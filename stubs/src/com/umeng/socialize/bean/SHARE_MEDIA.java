// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): only the members this app calls; share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
