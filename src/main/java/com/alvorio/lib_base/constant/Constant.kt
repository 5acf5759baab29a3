/*
 * Holds app-wide settings: base URLs that initConstant reads from string resources, page URLs
 * built from them on each access, location fields, and the current user, which getUserBean and
 * setUserBean read and write.
 */
package com.alvorio.lib_base.constant

import android.content.Context
import com.alvorio.lib_base.R
import com.alvorio.lib_base.base.UserBean

/**
 * 接口地址，initConstant 从配置 R.string.base_url 读取
 */
lateinit var BASE_URL: String

/**
 * H5 页面地址，initConstant 从配置 R.string.base_web_url 读取
 */
lateinit var BASE_WEB_URL: String

// 用户协议
val WEB_USER_RULE: String get() = BASE_WEB_URL + "user_rule.html"

// 隐私政策
val WEB_PRIVACY: String get() = BASE_WEB_URL + "privacy.html"

// 关于我们
val WEB_ABOUT_US: String get() = BASE_WEB_URL + "about_us.html"

// 渠道
const val APP_CHANNEL = "official"

// 友盟
const val UM_KEY = "umeng_app_key"
const val UM_SECRET = "umeng_message_secret"

// 定位所在省、市
var PROVINCE: String? = null
var CITY: String? = null

/**
 * 当前登录的用户，未登录为 null
 */
@get:JvmName("currentUserBean")
@set:JvmName("updateUserBean")
var userBean: UserBean? = null

/**
 * The property's accessors get other JVM names because the default names would clash with the
 * signatures of these two functions.
 */
fun getUserBean(): UserBean? = userBean

fun setUserBean(bean: UserBean?) {
    userBean = bean
}

/**
 * 在 Application.onCreate 中调用，网络请求之前
 */
fun initConstant(context: Context) {
    // Until this runs, reading BASE_URL, BASE_WEB_URL or any WEB_ page URL throws, because both
    // base URLs are lateinit.
    BASE_URL = context.getString(R.string.base_url)
    BASE_WEB_URL = context.getString(R.string.base_web_url)
}
