/*
 * Holds the process-wide emoticon table: a Kotlin object whose init block fills an
 * insertion-ordered map from bracketed code to EmoticonBean the first time the object is touched.
 * EmoticonEditText looks up each bracketed match it finds in newly typed text in emoticonMap, and
 * styles only matches that have an entry, so a code not put here stays plain text. Both properties
 * are public vars, so any caller can change or replace them at run time.
 */
package com.evvara.yola.lib_common.emoticon

object EmoticonConfig {
    /**
     * Keys are the full codes, brackets included, and the lookup is an exact, case-sensitive
     * string match: "[OK]" is found, "[ok]" is not. LinkedHashMap keeps entries in put order, and
     * a second put with an existing key swaps the value but keeps the key's first position.
     */
    var emoticonMap: LinkedHashMap<String, EmoticonBean> = LinkedHashMap()
    /**
     * A plain setting with no use inside this object; changing it leaves the map untouched.
     */
    var emoticonColumn: Int = 8 //表情列数

    //表情符号（[]中为表情含义）
    init {
        // Runs once, when the object is first accessed, so the map is full before the first read
        // from EmoticonEditText; the 62 entries below are stored in this order.
        emoticonMap.apply {
            // Each entry repeats its key as the bean's first argument and names a .png file as the
            // second; keeping the two strings equal is up to each line.
            put("[呵呵]", EmoticonBean("[呵呵]", "emoji_hehe.png"))
            put("[微笑]", EmoticonBean("[微笑]", "emoji_weixiao.png"))
            put("[大笑]", EmoticonBean("[大笑]", "emoji_daxiao.png"))
            put("[笑哭]", EmoticonBean("[笑哭]", "emoji_xiaoku.png"))
            put("[苦笑]", EmoticonBean("[苦笑]", "emoji_kuxiao.png"))
            put("[满足]", EmoticonBean("[满足]", "emoji_manzu.png"))
            put("[流口水]", EmoticonBean("[流口水]", "emoji_liukoushui.png"))
            put("[有趣]", EmoticonBean("[有趣]", "emoji_youqu.png"))
            put("[嘟嘴]", EmoticonBean("[嘟嘴]", "emoji_duzui.png"))
            put("[口罩]", EmoticonBean("[口罩]", "emoji_kouzhao.png"))
            put("[眨眼]", EmoticonBean("[眨眼]", "emoji_zhayan.png"))
            put("[飞吻]", EmoticonBean("[飞吻]", "emoji_feiwen.png"))
            put("[浪漫]", EmoticonBean("[浪漫]", "emoji_langman.png"))
            put("[爱慕]", EmoticonBean("[爱慕]", "emoji_aimu.png"))
            put("[崇拜]", EmoticonBean("[崇拜]", "emoji_congbai.png"))
            put("[讽刺]", EmoticonBean("[讽刺]", "emoji_fengci.png"))
            put("[白眼]", EmoticonBean("[白眼]", "emoji_baiyan.png"))
            put("[吃惊]", EmoticonBean("[吃惊]", "emoji_chijing.png"))
            put("[紧张]", EmoticonBean("[紧张]", "emoji_jinzhang.png"))
            put("[惊吓]", EmoticonBean("[惊吓]", "emoji_jingxia.png"))
            put("[困乏]", EmoticonBean("[困乏]", "emoji_kunfa.png"))
            put("[思考]", EmoticonBean("[思考]", "emoji_sikao.png"))
            put("[平淡]", EmoticonBean("[平淡]", "emoji_pingdan.png"))
            put("[安静]", EmoticonBean("[安静]", "emoji_anjing.png"))
            put("[捂嘴]", EmoticonBean("[捂嘴]", "emoji_wuzui.png"))
            put("[困惑]", EmoticonBean("[困惑]", "emoji_kunhuo.png"))
            put("[怜悯]", EmoticonBean("[怜悯]", "emoji_lianmin.png"))
            put("[失望]", EmoticonBean("[失望]", "emoji_shiwang.png"))
            put("[委屈]", EmoticonBean("[委屈]", "emoji_weiqu.png"))
            put("[大哭]", EmoticonBean("[大哭]", "emoji_daku.png"))
            put("[不开心]", EmoticonBean("[不开心]", "emoji_bukaixin.png"))
            put("[瞪眼]", EmoticonBean("[瞪眼]", "emoji_dengyan.png"))
            put("[愤怒]", EmoticonBean("[愤怒]", "emoji_fennu.png"))
            put("[恶心]", EmoticonBean("[恶心]", "emoji_exin.png"))
            put("[发光心]", EmoticonBean("[发光心]", "emoji_faguangxin.png"))
            put("[爱心]", EmoticonBean("[爱心]", "emoji_aixin.png"))
            put("[心碎]", EmoticonBean("[心碎]", "emoji_xinshui.png"))
            put("[亲吻]", EmoticonBean("[亲吻]", "emoji_qinwen.png"))
            put("[保佑]", EmoticonBean("[保佑]", "emoji_baoyou.png"))
            put("[握手]", EmoticonBean("[握手]", "emoji_woshou.png"))
            put("[支持]", EmoticonBean("[支持]", "emoji_zhichi.png"))
            put("[反对]", EmoticonBean("[反对]", "emoji_fandui.png"))
            // The only code with Latin letters; since matching is exact, the capitals matter.
            put("[OK]", EmoticonBean("[OK]", "emoji_ok.png"))
            put("[加油]", EmoticonBean("[加油]", "emoji_jiayou.png"))
            put("[向上]", EmoticonBean("[向上]", "emoji_xiangshang.png"))
            put("[向下]", EmoticonBean("[向下]", "emoji_xiangxia.png"))
            put("[向右]", EmoticonBean("[向右]", "emoji_xiangyou.png"))
            put("[向左]", EmoticonBean("[向左]", "emoji_xiangzuo.png"))
            put("[彩虹]", EmoticonBean("[彩虹]", "emoji_caihong.png"))
            put("[太阳]", EmoticonBean("[太阳]", "emoji_taiyang.png"))
            put("[月亮]", EmoticonBean("[月亮]", "emoji_yueliang.png"))
            put("[礼物]", EmoticonBean("[礼物]", "emoji_liwu.png"))
            put("[钱袋]", EmoticonBean("[钱袋]", "emoji_qiandai.png"))
            put("[气球]", EmoticonBean("[气球]", "emoji_qiqiu.png"))
            put("[庆祝]", EmoticonBean("[庆祝]", "emoji_qingzhu.png"))
            put("[丝带]", EmoticonBean("[丝带]", "emoji_sidai.png"))
            put("[向日葵]", EmoticonBean("[向日葵]", "emoji_xiangrikui.png"))
            put("[花束]", EmoticonBean("[花束]", "emoji_huashu.png"))
            put("[玫瑰]", EmoticonBean("[玫瑰]", "emoji_meigui.png"))
            put("[郁金香]", EmoticonBean("[郁金香]", "emoji_yujinxiang.png"))
            put("[树苗]", EmoticonBean("[树苗]", "emoji_shumiao.png"))
            put("[叶子]", EmoticonBean("[叶子]", "emoji_yezi.png"))


        }

    }
}
