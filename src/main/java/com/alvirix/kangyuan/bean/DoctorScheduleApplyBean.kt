/*
 * Nullable record of one schedule application: status, times and related ids.
 */
package com.alvirix.kangyuan.bean

data class DoctorScheduleApplyBean(
    val apply_status: Int?,
    val apply_time: String?,
    val check_time: String?,
    val doctor_id: Int?,
    val schedule_apply_id: Int?
)
