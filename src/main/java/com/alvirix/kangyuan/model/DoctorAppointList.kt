/*
 * Loads one page of appointments for a date on IO, routing the response into success or error
 * handlers that each get a fresh loader built from the same arguments.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

suspend fun DoctorScheduleModel.fetchDoctorAppointList(isRefresh: Boolean, date: String?) {
    if (isRefresh) {
        currentPage = 1
        refreshLayout.set(null)
    }
    // Full-screen loading shows only for a non-refresh load of page 1.
    if (currentPage == 1 && !isRefresh) {
        statusViewList.set(MultipleStatusView.Status.StatusLoading)
    }
    val result = launchOnIO { Api.service.getDoctorAppointList(currentPage, date) }
    result.handlingHttpResponse({
        AppointListSuccessHandler(AppointListLoader(this, isRefresh, date))(it)
    }, {
        AppointListErrorHandler(AppointListLoader(this, isRefresh, date))(it)
    })
}
