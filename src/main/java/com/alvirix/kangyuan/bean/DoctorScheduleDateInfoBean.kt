/*
 * Wraps a nullable list of ScheduleTime entries.
 */
package com.alvirix.kangyuan.bean

data class DoctorScheduleDateInfoBean(
    val schedule_times: List<ScheduleTime>?
)
