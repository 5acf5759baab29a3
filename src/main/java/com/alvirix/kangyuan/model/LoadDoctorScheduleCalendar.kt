/*
 * Loads the calendar between beginDate and endDate on IO, then routes the result to
 * handleDoctorScheduleCalendar or handleDoctorScheduleCalendarError, passing showLoading to both.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

internal suspend fun DoctorScheduleModel.loadDoctorScheduleCalendar(
    showLoading: Boolean,
    beginDate: String?,
    endDate: String?
) {
    // When showLoading is false, the status view is left unchanged.
    if (showLoading) statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    val response =
        launchOnIO { Api.service.getDoctorScheduleCalendar(beginDate, endDate) }
    response.handlingHttpResponse(
        { handleDoctorScheduleCalendar(it, showLoading) },
        { handleDoctorScheduleCalendarError(it, showLoading) }
    )
}
