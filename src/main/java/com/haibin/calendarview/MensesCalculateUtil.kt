package com.haibin.calendarview

/**
 * What the schedule calendar shares between its screen and its month view: each day's working time
 * keyed by the day's Calendar.toString() ("yyyy-MM-dd"), and how many days ahead stay locked.
 */
object MensesCalculateUtil {

    var scheduleDay: Int = 2

    val calendarMap: MutableMap<String?, WorkTimeInfo> = HashMap()
}
