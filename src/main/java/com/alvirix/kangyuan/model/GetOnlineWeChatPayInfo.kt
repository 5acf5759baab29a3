/*
 * Fetches WeChat payment parameters for an order number and publishes a loading state, then
 * success or failure, through wechatPayInfoBean.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

/**
 * @description: 获取微信支付参数
 */
suspend fun PrescribeOrderModel.loadOnlineWeChatPayInfo(orderNumber: String){
    wechatPayInfoBean.value = BaseUiState(isShowLoading = true)
    val response = launchOnIO { Api.service.getOnlineWeChatPayInfo(orderNumber) }
    // The first lambda takes the success result and the second the failure; either one replaces
    // the loading state set above.
    response.handlingHttpResponse({
        wechatPayInfoBean.value = BaseUiState(isSuccess = it)
    }, {
        wechatPayInfoBean.value = BaseUiState(isFailed = it)
    })
}
