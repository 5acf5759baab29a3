/*
 * Holds signed app-payment parameters as nullable strings; the JSON key package, a Kotlin keyword,
 * maps to packageX.
 */
package com.evvara.yola.lib_common.pay

import com.google.gson.annotations.SerializedName

data class OrderPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    @SerializedName("package")
    val packageX: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
