package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

suspend fun DoctorScheduleModel.fetchDoctorScheduleApply() {
    // Loading is published before the request; success or error then replaces it with one state.
    applyBeanResult.setValue(BaseUiState(isLoading = true))
    val result = launchOnIO { Api.service.getDoctorScheduleApply() }
    handlingHttpResponse(result, {
        applyBeanResult.setValue(BaseUiState(data = it))
    }, {
        applyBeanResult.setValue(BaseUiState(error = it))
    })
}
