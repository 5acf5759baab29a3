/*
 * Asks the server to mark one appointment finished, publishing loading, then the server message or
 * the failure, to the model's finishState.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api

class DoctorAppointFinishTask(private val model: DoctorScheduleModel, private val appointId: String?) {
    suspend fun execute() = model.run {
        // 加载状态
        finishState.value = BaseUiState(true)
        // 启动异步操作
        launchOnIO {
            // appointId is nullable and reaches the call unchecked.
            Api.service.setDoctorAppointFinish(appointId)
        }.handlingHttpResponseWithMessage({ it, message ->
            finishState.value = BaseUiState(isSuccess = message)
        }, {
            finishState.value = BaseUiState(isFailed = it)
        })
    }
}
