/*
 * Loads one patient's detail on IO and stores a successful result in patientBean; the error
 * handler does nothing.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvirix.kangyuan.api.Api

suspend fun PatientModel.getPatientDetailRequest(userId: String?) {
    launchOnIO {
        Api.service.getPatientDetail(userId)
    }.handlingHttpResponse({
        patientBean.value = it
    }, {

    })
}
