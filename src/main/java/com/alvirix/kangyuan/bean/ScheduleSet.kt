/*
 * Doctor schedule settings: morning and afternoon time ranges as strings, with interval, total and
 * ids as nullable integers.
 */
package com.alvirix.kangyuan.bean

data class ScheduleSet(
    val am_end_time: String?,
    val am_start_time: String?,
    val create_time: String?,
    val doctor_id: Int?,
    val pm_end_time: String?,
    val pm_start_time: String?,
    val schedule_set_id: Int?,
    val time_interval: Int?,
    val total_num: Int?
)
