package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse

/**
 * Any failure is ignored, and a null payload is stored as null.
 */
internal suspend fun DoctorScheduleModel.loadPatientDetail(userId: String?) {
    val response = launchOnIO { fetchPatientDetail(userId) }
    response.handlingHttpResponse({
        patientBean.value = it
    }, {})
}
