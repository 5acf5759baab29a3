/*
 * Marks saveState as loading, runs the member request through launchOnIO, then hands the response
 * to handlingHttpResponseWithMessage, whose success and failure callbacks each replace saveState
 * with a non-loading state.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvirix.kangyuan.api.Api

/**
 * Saves or updates a patient's family member and reports the outcome through [PatientModel.saveState].
 */
suspend fun PatientModel.saveOrUpdatePatientMemberRequest(
    memberId: String?,
    userId: String?,
    memberName: String?,
    memberAvatar: String?,
    memberGender: String?,
    memberMarital: String?,
    memberAge: String?,
    memberMonth: String?,
    memberMobile: String?,
    memberAddress: String?,
    memberRelation: String?
) {
    // Set before the request starts, so observers of saveState see the loading state first.
    saveState.value = BaseUiState(true)
    launchOnIO {
        // Arguments are passed by position, so their order must match the service method's
        // parameters.
        Api.service.saveOrUpdatePatientMember(
            memberId,
            userId,
            memberName,
            memberAvatar,
            memberGender,
            memberMarital,
            memberAge,
            memberMonth,
            memberMobile,
            memberAddress,
            memberRelation
        )
    }.run {
        // The success callback ignores the response data and keeps only the server message.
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
