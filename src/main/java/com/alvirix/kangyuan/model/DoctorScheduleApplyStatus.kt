/*
 * Fetches the schedule application status on IO, showing the global loading view first, then
 * either storing the result and switching to content, or showing the error message.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

suspend fun DoctorScheduleModel.fetchDoctorScheduleApplyStatus() {
    statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    val result = launchOnIO { Api.service.getDoctorScheduleApplyStatus() }
    result.handlingHttpResponse({
        applyBeanStatus.setValue(it)
        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
    }, {
        statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
    })
}
