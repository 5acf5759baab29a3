/*
 * Sends a schedule date and type to the server, publishing loading, then the server message or
 * failure, to the model's setState.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api

class DoctorScheduleDateInfoTask(private val model: DoctorScheduleModel, private val date: String?, private val type: String?) {
    suspend fun execute() = model.run {
        // 加载状态
        setState.value = BaseUiState(true)
        // 启动异步操作
        launchOnIO {
            // The label picks the task's own date over any same-named member of the model
            // receiver.
            Api.service.setDoctorScheduleDateInfo(this@DoctorScheduleDateInfoTask.date, type)
        }.handlingHttpResponseWithMessage({ it, message ->
            setState.value = BaseUiState(isSuccess = message)
        }, {
            setState.value = BaseUiState(isFailed = it)
        })
    }
}
