package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api

/**
 * Saves or updates the patient's profile and reports the outcome through [PatientModel.saveState].
 */
suspend fun PatientModel.saveOrUpdatePatientRequest(
    realName: String?,
    avatar: String?,
    gender: Int?,
    marital: Int?,
    mobil: String?,
    age: String?,
    remark: String?,
    userId: String?
) {
    // Marks the save as in progress before the request starts; only the handlers below clear the
    // loading flag.
    saveState.value = BaseUiState(true)
    launchOnIO {
        Api.service.saveOrUpdatePatient(
            realName,
            realName,
            avatar,
            gender,
            marital,
            mobil,
            age,
            remark,
            userId
        )
    }.run {
        // Both outcomes end loading: success keeps the server message, failure puts it in
        // isFailed.
        handlingHttpResponseWithMessage(
            { _, message ->
                saveState.value = BaseUiState(false, message)
            },
            {
                saveState.value = BaseUiState(false, isFailed = it)
            }
        )
    }
}
