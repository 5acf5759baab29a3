/*
 * Groups one ScheduleData and one ScheduleSet, either of which may be null.
 */
package com.alvirix.kangyuan.bean

data class DoctorScheduleCalendarBean(
    val schedule_data: ScheduleData?,
    val schedule_set: ScheduleSet?
)
