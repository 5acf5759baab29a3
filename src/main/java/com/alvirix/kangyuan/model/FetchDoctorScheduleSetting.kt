/*
 * Suspending wrapper that returns the BaseBean from Api.service.getDoctorScheduleSetting;
 * loadDoctorScheduleSetting calls it on IO.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.DoctorScheduleSettingBean

internal suspend fun fetchDoctorScheduleSetting(): BaseBean<DoctorScheduleSettingBean?> =
    Api.service.getDoctorScheduleSetting()
