package com.evvara.yola.lib_common.pay

/**
 * wechat QR code pay
 */
data class OrderPayQrCodeWechatBean(
        val code_url: String?
)
