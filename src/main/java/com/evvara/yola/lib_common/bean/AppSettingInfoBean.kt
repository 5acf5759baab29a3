/*
 * Holds the settings returned by v3/app/setting, with field names matching the requested
 * setting_param keys.
 */
package com.evvara.yola.lib_common.bean

data class AppSettingInfoBean(val symptom_words: String,
                              val tutorial_scan_url: String,
                              val tutorial_line_url: String,
                              val ad_show: Int,
                              val baidai_type:List<BaiDaiTypeBean>)
