package com.haibin.calendarview

/**
 * The working time of one day on the schedule calendar, as DoctorScheduleCalendarActivity keeps it
 * and ScheduleMonthView draws it.
 */
class WorkTimeInfo(val timeType: TimeType) {

    enum class TimeType { ALL, AM, PM, REST }
}
