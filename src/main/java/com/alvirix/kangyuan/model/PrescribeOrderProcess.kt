/*
 * Fetches an order's process data through launchOnIO, stores it in orderProcessBean, and reports
 * progress through statusViewGlobal on a first load or through refreshLayout on a refresh.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

suspend fun PrescribeOrderModel.getPrescribeOrderProcess(isRefresh: Boolean, orderId: String) {
    if (!isRefresh) {
        statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    } else {
        // refreshLayout gets null at the start, true on success and false on failure, so observers
        // can tell these three refresh states apart.
        refreshLayout.set(null)
    }

    val response = launchOnIO {
        Api.service.getPrescribeOrderProcess(orderId)
    }

    response.handlingHttpResponse(
        onSuccess@{ data ->
            orderProcessBean.value = data
            if (!isRefresh) statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
            else refreshLayout.set(true)
        },
        onError@{ msg ->

            if (!isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(msg))
            } else {
                refreshLayout.set(false)
            }
        }
    )
}
