/*
 * One dated schedule entry for a doctor; every field, ids included, is a nullable string.
 */
package com.alvirix.kangyuan.bean

data class ScheduleDate(
    val create_time: String?,
    val doctor_id: String?,
    val schedule_date: String?,
    val schedule_date_id: String?,
    val schedule_status: String?,
    val schedule_type: String?
)
