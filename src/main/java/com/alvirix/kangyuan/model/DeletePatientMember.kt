/*
 * Marks deleteState as busy, runs the member delete request on IO, then passes the response to the
 * success and error handlers.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage

suspend fun PatientModel.deletePatientMember(memberId: String) {
    deleteState.value = BaseUiState(true)
    launchOnIO {
        deletePatientMemberRequest(memberId)
    }.handlingHttpResponseWithMessage(deletePatientMemberSuccess(), deletePatientMemberError())
}
