/*
 * Publishes the success message to finishState; the response data is ignored.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState

internal fun DoctorScheduleModel.onDoctorAppointFinishSuccess(data: Any?, message: String) {
    finishState.value = BaseUiState(isSuccess = message)
}
