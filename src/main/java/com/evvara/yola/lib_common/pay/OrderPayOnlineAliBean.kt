package com.evvara.yola.lib_common.pay

/**
 * alipay online
 */
data class OrderPayOnlineAliBean(
    val body: String?
)
