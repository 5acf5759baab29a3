package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.util.toast

/**
 * A failure is shown as a toast and leaves patientBean unchanged; a null payload is stored as null.
 */
internal suspend fun DoctorScheduleModel.loadPatientDetail(userId: String?) {
    val response = launchOnIO { fetchPatientDetail(userId) }
    response.handlingHttpResponse({
        patientBean.value = it
    }, { it.toast() })
}
