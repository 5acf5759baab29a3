/*
 * Publishes the failure message to finishState as a failed BaseUiState.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState

internal fun DoctorScheduleModel.onDoctorAppointFinishFailed(msg: String) {
    finishState.value = BaseUiState(isFailed = msg)
}
