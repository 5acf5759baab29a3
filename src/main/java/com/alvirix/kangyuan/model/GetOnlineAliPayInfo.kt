/*
 * Fetches Alipay payment parameters for an order number and publishes a loading state, then
 * success or failure, through onlineAliPayInfoBean.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

/**
 * @description: 获取支付宝支付参数
 */
suspend fun PrescribeOrderModel.loadOnlineAliPayInfo(orderNumber: String){
    // Set before the request so observers can show loading while launchOnIO suspends.
    onlineAliPayInfoBean.value = BaseUiState(isShowLoading = true)
    val response = launchOnIO { Api.service.getOnlineAliPayInfo(orderNumber) }
    response.handlingHttpResponse({
        onlineAliPayInfoBean.value = BaseUiState(isSuccess = it)
    }, {
        onlineAliPayInfoBean.value = BaseUiState(isFailed = it)
    })
}
