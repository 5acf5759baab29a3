/*
 * Fetches the doctor's schedule application on IO and publishes loading, then success or failure,
 * as successive BaseUiState values on applyBeanResult.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

suspend fun DoctorScheduleModel.fetchDoctorScheduleApply() {
    applyBeanResult.setValue(BaseUiState(isShowLoading = true))
    val result = launchOnIO { Api.service.getDoctorScheduleApply() }
    result.handlingHttpResponse({
        applyBeanResult.setValue(BaseUiState(isSuccess = it))
    }, {
        applyBeanResult.setValue(BaseUiState(isFailed = it))
    })
}
