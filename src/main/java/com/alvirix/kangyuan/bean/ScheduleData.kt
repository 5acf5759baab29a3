/*
 * Groups a list of schedule dates with a day count; either may be null.
 */
package com.alvirix.kangyuan.bean

data class ScheduleData(
    val schedule_dates: List<ScheduleDate>?,
    val schedule_days: Int?
)
