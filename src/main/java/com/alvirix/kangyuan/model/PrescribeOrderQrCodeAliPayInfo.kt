/*
 * Loads an order's Alipay QR-code payment info into qrCodeAliPayInfoBean as a series of
 * BaseUiState values.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

suspend fun PrescribeOrderModel.loadQrCodeAliPayInfo(orderNumber: String) {
    // The first argument is true only in this initial state; both outcomes pass false, with either
    // the data or null plus the error message.
    qrCodeAliPayInfoBean.value = BaseUiState(true)

    val response = launchOnIO {
        Api.service.getQrCodeAliPayInfo(orderNumber)
    }

    response.handlingHttpResponse(
        onSuccess@{ data ->
            qrCodeAliPayInfoBean.value = BaseUiState(
                false,
                data
            )
        },
        onError@{ msg ->
            qrCodeAliPayInfoBean.value = BaseUiState(
                false,
                null,
                msg
            )
        }
    )
}
