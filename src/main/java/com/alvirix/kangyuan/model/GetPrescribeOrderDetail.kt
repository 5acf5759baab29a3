/*
 * Loads a prescription order's detail by id and reports progress on one of two channels: the
 * full-page status view when isRefresh is false, or refreshLayout when it is true.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

/**
 * @description: 获取处方订单详情
 */
suspend fun PrescribeOrderModel.loadPrescribeOrderDetail(isRefresh: Boolean, orderId: String){
    if (!isRefresh){
        statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    }else{
        // Null marks a refresh in progress; true or false later reports its success or failure.
        refreshLayout.set(null)
    }
    val response = launchOnIO { Api.service.getPrescribeOrderDetail(orderId) }
    response.handlingHttpResponse({
        orderDetailBean.value = it
        if(!isRefresh) {
            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
        }else{
            refreshLayout.set(true)
        }
    }, {
        if(!isRefresh) {
            statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
        }else{
            refreshLayout.set(false)
        }
    })
}
