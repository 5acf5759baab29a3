/*
 * Holds a QR-code payment reply: status code and message, trade number and QR content.
 */
package com.evvara.yola.lib_common.pay

data class OrderPayQrCodeAliBean(
        val code: String?,
        val httpBody: String?,
        val msg: String?,
        val outTradeNo: String?,
        val qrCode: String?,
        val subCode: Any?,
        val subMsg: Any?
)
