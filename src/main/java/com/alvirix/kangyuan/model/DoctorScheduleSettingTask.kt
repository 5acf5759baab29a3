/*
 * Saves schedule settings (morning and afternoon start and end times, interval and total number),
 * publishing loading, then the server message or failure, to the model's scheduleSettingBean.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api

/**
 * All six values are nullable strings passed through as given, with no parsing or format check
 * here.
 */
class DoctorScheduleSettingTask(private val model: DoctorScheduleModel,
                                private val amStartTime: String?,
                                private val amEndTime: String?,
                                private val pmStartTime: String?,
                                private val pmEndTime: String?,
                                private val timeInterval: String?,
                                private val totalNum: String?) {
    suspend fun execute() = model.run {
        // 加载状态
        scheduleSettingBean.value = BaseUiState(true)
        // 启动异步操作
        launchOnIO {
            Api.service.setDoctorScheduleSetting(amStartTime, amEndTime, pmStartTime, pmEndTime, timeInterval, totalNum)
        }.handlingHttpResponseWithMessage({ it, message ->
            scheduleSettingBean.value = BaseUiState(isSuccess = message)
        }, {
            // Both branches replace the loading value set earlier with a final state.
            scheduleSettingBean.value = BaseUiState(isFailed = it)
        })
    }
}
