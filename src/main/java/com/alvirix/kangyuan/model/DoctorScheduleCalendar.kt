/*
 * Requests calendar data for a date range, and separately applies a result or error to the model;
 * the global status view changes only when showLoading is true.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.DoctorScheduleCalendarBean

suspend fun requestDoctorScheduleCalendar(beginDate: String, endDate: String) =
    Api.service.getDoctorScheduleCalendar(beginDate, endDate)

fun DoctorScheduleModel.handleDoctorScheduleCalendar(
    bean: DoctorScheduleCalendarBean?,
    showLoading: Boolean
) {
    // A null bean leaves the calendar and status view unchanged.
    bean ?: return
    calendarBean.setValue(bean)
    if (showLoading) {
        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
    }
}

fun DoctorScheduleModel.handleDoctorScheduleCalendarError(error: String, showLoading: Boolean) {
    if (showLoading) {
        statusViewGlobal.set(MultipleStatusView.Status.StatusError(error))
    }
}
