package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

/**
 * @description: 获取支付宝支付参数
 */
suspend fun PrescribeOrderModel.getOnlineAliPayInfo(orderNumber: String){
    // Publish loading first; the content or error state below replaces it once the response is
    // handled.
    onlineAliPayInfoBean.value = BaseUiState(showLoading = true)
    val response = launchOnIO { Api.service.getOnlineAliPayInfo(orderNumber) }
    handlingHttpResponse(response, {
        onlineAliPayInfoBean.value = BaseUiState(showContent = it)
    }, {
        onlineAliPayInfoBean.value = BaseUiState(errorMsg = it)
    })
}
