/*
 * Fetches the schedule setting on IO and moves statusViewGlobal from loading to either content or
 * error.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView

internal suspend fun DoctorScheduleModel.loadDoctorScheduleSetting() {
    this@loadDoctorScheduleSetting.statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    val response = launchOnIO { fetchDoctorScheduleSetting() }
    response.handlingHttpResponse({
        // On a null payload this returns early, so settingBean keeps its old value and the status
        // stays loading.
        settingBean.value = it ?: return@handlingHttpResponse
        this@loadDoctorScheduleSetting
            .statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
    }, {
        this@loadDoctorScheduleSetting
            .statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
    })
}
