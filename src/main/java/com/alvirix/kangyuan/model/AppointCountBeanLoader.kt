/*
 * Loads appointment counts for one date through the model's IO launcher and stores them in
 * countBean, moving the global status view from loading to content, or to error with the message.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

/**
 * 按日期加载预约数量统计，结果写入 countBean，并更新全局状态视图。
 */
internal class AppointCountBeanLoader(
    private val model: DoctorScheduleModel,
    private val date: String?,
) {
    suspend fun load() {
        model.statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
        val result = model.launchOnIO {
            Api.service.getDoctorAppointCountBean(date)
        }
        result.handlingHttpResponse({ data ->
            if (data == null) return@handlingHttpResponse
            model.countBean.value = data
            model.statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
        }, { message ->
            model.statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
        })
    }
}
