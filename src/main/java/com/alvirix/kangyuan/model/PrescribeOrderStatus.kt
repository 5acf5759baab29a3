/*
 * Fetches an order's status through launchOnIO and stores it in orderStatusBean on success.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

suspend fun PrescribeOrderModel.loadPrescribeOrderStatus(orderId: String) {
    val response = launchOnIO {
        Api.service.getPrescribeOrderStatus(orderId)
    }

    // On failure, orderStatusBean keeps its previous value, so observers see no change.
    response.handlingHttpResponse(
        onSuccess@{ data ->
            orderStatusBean.value = data
        },
        // errors are ignored
        onError@{ msg ->
        }
    )
}
