/*
 * Converts timestamp strings, Date objects and epoch-millisecond Longs between a fixed set of
 * patterns, and builds relative-time labels, ages and media durations. Each string converter
 * parses with one stored pattern and falls back to the current time when parsing fails. It then
 * formats the millis through a Long extension that delegates to getDate. The pattern objects are
 * created once and shared by every call.
 */
package com.alvorio.lib_base.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * No Locale is given, so these patterns use the device's default locale and time zone; E yields a
 * locale-dependent weekday name.
 */
private val yyyy_MM_dd_HH_mm_ss = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
private val yyyy_MM_dd_HH_mm = SimpleDateFormat("yyyy-MM-dd HH:mm")
private val yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd")
private val yyyy_MM_dd2 = SimpleDateFormat("yyyy年MM月dd日")
private val MM_dd_HH_mm = SimpleDateFormat("MM-dd HH:mm")
private val MM_dd_HH_mm2 = SimpleDateFormat("MM月dd日 HH:mm")
private val MM_dd = SimpleDateFormat("MM-dd")
private val MM_dd2 = SimpleDateFormat("MM月dd日")
private val MM_dd3 = SimpleDateFormat("M.dd")
private val HH_mm = SimpleDateFormat("HH:mm")
private val HH_mm_ss = SimpleDateFormat("HH:mm:ss")
private val E = SimpleDateFormat("E")


/**
 * In this and each converter below, a string that does not match the source pattern is logged and
 * replaced by the current time, so a formatted string is always returned.
 */
fun yyyy_MM_dd_HH_mm_ss_2_MM_dd_HH_mm(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_MM_dd_HH_mm()
}


fun yyyy_MM_dd_HH_mm_ss_2_MM_dd_HH_mm2(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_MM_dd_HH_mm2()
}

fun yyyy_MM_dd_HH_mm_ss_2_yyyy_MM_dd_HH_mm(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_yyyy_MM_dd_HH_mm()
}

fun yyyy_MM_dd_HH_mm_ss_2_yyyy_MM_dd(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_y_M_d()
}

fun yyyy_MM_dd_HH_mm_ss_2_HH_mm(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_HH_mm()
}

fun yyyy_MM_dd_HH_mm_ss_2_MM_dd(time: String): String {
    val date: Date = try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_M_d()
}


fun yyyy_MM_dd_2_MM_dd(time: String): String {
    val date: Date =  try {
        yyyy_MM_dd.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_M_d()
}


fun yyyy_MM_dd_2_E(time: String): String {
    val date: Date = try {
        yyyy_MM_dd.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_E()
}


fun yyyy_MM_dd_2_MM_dd2(time: String): String {
    val date: Date = try {
        yyyy_MM_dd.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_M_d2()
}

/**
 * Returns the current moment on a parse failure, so callers cannot tell a failure from a real
 * timestamp.
 */
fun yyyy_MM_dd_HH_mm_ss_2_date(time: String): Date {
    return try {
        yyyy_MM_dd_HH_mm_ss.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
}

fun yyyy_MM_dd_2_date(time: String): Date {
    return  try {
        yyyy_MM_dd.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
}





/**
 * Catches any Exception, not only ParseException, so other parse failures also fall back to the
 * current time before reformatting.
 */
fun HH_mm_ss_2_HH_mm(time: String?): String {
    val date: Date = try {
        HH_mm_ss.parse(time)
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
    return date.time.getDate_HH_mm()
}


fun getSystemTime(simpleDateFormat: SimpleDateFormat):String = simpleDateFormat .format(Date())

fun Long.getDate_yyyy_MM_dd_HH_mm_ss():String = getDate(this, yyyy_MM_dd_HH_mm_ss)

fun Long.getDate_MM_dd_HH_mm():String = getDate(this, MM_dd_HH_mm)

fun Long.getDate_MM_dd_HH_mm2():String = getDate(this, MM_dd_HH_mm2)

fun Long.getDate_yyyy_MM_dd_HH_mm():String = getDate(this, yyyy_MM_dd_HH_mm)

fun Long.getDate_y_M_d():String = getDate(this, yyyy_MM_dd)

fun Long.getDate_y_M_d2():String = getDate(this, yyyy_MM_dd2)

fun Long.getDate_M_d():String = getDate(this, MM_dd)

fun Long.getDate_M_d2():String = getDate(this, MM_dd2)

fun Long.getDate_M_d3():String = getDate(this, MM_dd3)

fun Long.getDate_HH_mm():String = getDate(this, HH_mm)

fun Long.getDate_HH_mm_ss():String = getDate(this, HH_mm_ss)

fun Long.getDate_E():String = getDate(this, E)

/**
 * Treats timeStamp as epoch milliseconds; every Long extension above calls this.
 */
fun getDate(timeStamp: Long, simpleDateFormat: SimpleDateFormat):String = simpleDateFormat.format(
    Date(timeStamp)
)

fun Long.getFriendlyDate(): String{
    val currentTimeMillis = System.currentTimeMillis()
    val date = Date(currentTimeMillis)
    // Local midnight today, found by subtracting the hours, minutes and seconds elapsed since
    // then; at 14:30:00 that is 52,200,000 ms before now.
    val todayStart = currentTimeMillis - (date.hours * 3600 + date.minutes * 60 + date.seconds) * 1000
    val diff = currentTimeMillis - this
    val minute: Long = 60 * 1000
    val hour = minute * 60
    val hhMm = this.getDate_HH_mm()
    return when {
        // Branches are tried in order, so anything within 12 hours gets a minutes or hours label
        // even if it fell before midnight. A future timestamp has a negative diff and also lands
        // here. A diff of 150,000 ms gives 150000 / 60000 = 2 minutes.
        diff <= minute -> "刚刚"
        diff <= hour -> "${diff / minute}" + "分钟前"
        diff <= hour * 12 -> "${diff / hour}" + "小时前"
        // Beyond 12 hours, the midnight boundaries pick today, yesterday or the day before, each
        // with HH:mm; anything older shows yyyy-MM-dd.
        this >= todayStart -> "今天 $hhMm"
        this >= todayStart - DateUtils.DAY_IN_MILLIS -> "昨天 $hhMm"
        this >= todayStart - DateUtils.DAY_IN_MILLIS * 2 -> "前天 $hhMm"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))
    }
}

fun getAgeByBirth(birthDay: Date): Int {
    val cal = Calendar.getInstance()
    if (cal.timeInMillis < birthDay.time) {//出生日期晚于当前时间，无法计算
        return -1
    }
    //当前时间
    var nowYear = cal.get(Calendar.YEAR)
    var nowMonth = cal.get(Calendar.MONTH)
    var nowDay = cal.get(Calendar.DAY_OF_MONTH)
    //生日
    cal.time = birthDay
    val birthYear = cal.get(Calendar.YEAR)
    val birthMonth = cal.get(Calendar.MONTH)
    val birthDayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
    //计算年龄
    var age = nowYear - birthYear
    //当前日期在生日之前，年龄减一
    if (nowMonth <= birthMonth) {
        // Calendar months are zero-based on both sides, so the offset cancels in these
        // comparisons. A year difference of 24 with now at month 2 day 10 and birth at month 2 day
        // 15 gives 23.
        if (nowMonth == birthMonth) {
            if (nowDay < birthDayOfMonth) {
                age -= 1
            }
        } else {
            age -= 1
        }
    }
    return age
}


fun Long.formatMediaSeconds():String {
    return when {
        // The receiver is seconds: zero or negative shows 00:00, under an hour gives mm:ss,
        // otherwise hh:mm:ss. For example, 3725 gives 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and
        // 3725 % 60 = 5, so 01:02:05.
        this <= 0 -> "00:00"
        this < 60 -> String.format(Locale.getDefault(), "00:%02d", this % 60)
        this < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)
        else -> String.format(
            Locale.getDefault(), "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60
        )
    }
}
