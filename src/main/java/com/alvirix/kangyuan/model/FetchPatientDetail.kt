/*
 * Suspending wrapper that returns the BaseBean from Api.service.getPatientDetail, passing userId
 * through even when null.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PatientBean

internal suspend fun fetchPatientDetail(userId: String?): BaseBean<PatientBean?> =
    Api.service.getPatientDetail(userId)
