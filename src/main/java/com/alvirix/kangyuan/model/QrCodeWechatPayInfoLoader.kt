package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

/**
 * Loads the WeChat pay QR info for one order. Loading, success and error each replace the same
 * LiveData value, so observers only ever see the latest state.
 */
internal class QrCodeWechatPayInfoLoader(
    private val model: PrescribeOrderModel,
    private val orderNumber: String,
) {

    suspend fun load() {
        // 1. 在开始请求之前发射一个 loading 状态
        model.qrCodeWechatPayInfoBean.value = BaseUiState(isShowLoading = true)

        // 2. 使用 launchOnIO 在IO线程执行网络请求，并获取返回结果
        val flow = model.launchOnIO { Api.service.getQrCodeWechatPayInfo(orderNumber) }

        // 3. 使用 handlingHttpResponse 处理返回结果
        flow.handlingHttpResponse(
            successBlock = {
                // 成功时，更新 LiveData 的值，isLoading 为 false
                model.qrCodeWechatPayInfoBean.value = BaseUiState(isSuccess = it)
            },
            failureBlock = {
                // 失败时，更新 LiveData 的值，isLoading 为 false
                model.qrCodeWechatPayInfoBean.value = BaseUiState(isFailed = it)
            }
        )
    }
}
