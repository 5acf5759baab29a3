package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.DoctorScheduleSettingBean

/**
 * Returns the raw envelope; its data may still be null when the payload is absent.
 */
internal suspend fun fetchDoctorScheduleSetting(): BaseBean<DoctorScheduleSettingBean> =
    Api.service.getDoctorScheduleSetting()
