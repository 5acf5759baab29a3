package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.util.toast
import com.alvirix.kangyuan.api.Api

/** 医生视角预约详情加载，结果写入 detailBean。 */
internal class AppointDetailLoader(
    private val model: DoctorScheduleModel,
    private val appointId: String?,
) {
    suspend fun load() {
        val result = model.launchOnIO {
            Api.service.getDoctorAppointDetail(appointId)
        }
        // Failures are shown and clear detailBean, so no previous value is kept. A null payload
        // is stored as it is.
        result.handlingHttpResponse({ data ->
            model.detailBean.value = data
        }, { message ->
            // 错误时清空旧数据
            message.toast()
            model.detailBean.value = null
        })
    }
}
