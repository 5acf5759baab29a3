/*
 * Returns the service's raw WeChat QR-code payment response for an order, unhandled.
 */
package com.alvirix.kangyuan.model

import com.alvirix.kangyuan.api.Api

suspend fun prescribeOrderQrCodeWechatPayInfo(orderNumber: String) =
    Api.service.getQrCodeWechatPayInfo(orderNumber)
