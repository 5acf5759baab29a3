/*
 * One scheduled time slot with begin and end times and appointment counts; every field, numbers
 * included, is a nullable string.
 */
package com.alvirix.kangyuan.bean

data class ScheduleTime(
    val appoint_num: String?,
    val begin_time: String?,
    val create_time: String?,
    val doctor_id: String?,
    val end_time: String?,
    val schedule_date: String?,
    val schedule_id: String?,
    val schedule_status: String?,
    val total_num: String?
)
