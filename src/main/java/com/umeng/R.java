package com.umeng;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231120;
        public static final int umeng_socialize_btn_bg = 2131231121;
        public static final int umeng_socialize_copy = 2131231122;
        public static final int umeng_socialize_copyurl = 2131231123;
        public static final int umeng_socialize_delete = 2131231124;
        public static final int umeng_socialize_edit_bg = 2131231125;
        public static final int umeng_socialize_menu_default = 2131231127;
        public static final int umeng_socialize_more = 2131231128;
        public static final int umeng_socialize_share_music = 2131231129;
        public static final int umeng_socialize_share_video = 2131231130;
        public static final int umeng_socialize_share_web = 2131231131;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297203;
        public static final int root = 2131297277;
        public static final int socialize_image_view = 2131297369;
        public static final int socialize_text_view = 2131297370;
        public static final int umeng_back = 2131297521;
        public static final int umeng_del = 2131297522;
        public static final int umeng_image_edge = 2131297523;
        public static final int umeng_share_btn = 2131297524;
        public static final int umeng_share_icon = 2131297525;
        public static final int umeng_socialize_follow = 2131297526;
        public static final int umeng_socialize_follow_check = 2131297527;
        public static final int umeng_socialize_share_bottom_area = 2131297528;
        public static final int umeng_socialize_share_edittext = 2131297529;
        public static final int umeng_socialize_share_titlebar = 2131297530;
        public static final int umeng_socialize_share_word_num = 2131297531;
        public static final int umeng_socialize_titlebar = 2131297532;
        public static final int umeng_title = 2131297533;
        public static final int umeng_web_title = 2131297534;
        public static final int webView = 2131297580;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493125;
        public static final int umeng_socialize_oauth_dialog = 2131493141;
        public static final int umeng_socialize_share = 2131493142;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int umeng_socialize_sharetodouban = 2131755220;
        public static final int umeng_socialize_sharetolinkin = 2131755221;
        public static final int umeng_socialize_sharetorenren = 2131755222;
        public static final int umeng_socialize_sharetosina = 2131755223;
        public static final int umeng_socialize_sharetotencent = 2131755224;
        public static final int umeng_socialize_sharetotwitter = 2131755225;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821022;
        public static final int umeng_socialize_popup_dialog = 2131821267;

        private style() {
        }
    }
}
