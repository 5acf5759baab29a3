/*
 * Suspends while Api.service.setDoctorAppointFinish runs with appointId, returning its BaseBean
 * unchanged.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseBean
import com.alvirix.kangyuan.api.Api

internal suspend fun fetchDoctorAppointFinish(appointId: String): BaseBean<Any?> =
    Api.service.setDoctorAppointFinish(appointId)
