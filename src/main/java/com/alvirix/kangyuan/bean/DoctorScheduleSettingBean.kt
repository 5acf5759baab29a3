/*
 * Holds nullable am/pm start and end time strings plus time_interval, total_num, doctor_id and
 * create_time.
 */
package com.alvirix.kangyuan.bean

data class DoctorScheduleSettingBean(
    val am_end_time: String?,
    val am_start_time: String?,
    val create_time: String?,
    val doctor_id: Int?,
    val pm_end_time: String?,
    val pm_start_time: String?,
    val time_interval: Int?,
    val total_num: Int?
)
