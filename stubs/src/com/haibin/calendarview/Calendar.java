// Stand-in for the unserved CalendarView (com.haibin.calendarview, the fork this app used): only the members this app calls;
// one day (year, month 1-12, day) with its scheme text; toString() is "yyyy-MM-dd".
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

public class Calendar implements Serializable, Comparable<Calendar> {

    private static final String[] WEEK_TEXT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private int year;
    private int month;
    private int day;
    private String scheme;

    /** Today. */
    public Calendar() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        this.year = now.get(java.util.Calendar.YEAR);
        this.month = now.get(java.util.Calendar.MONTH) + 1;
        this.day = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** {@code month} runs 1-12. */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    private java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        return c;
    }

    /** Start of the day, local time. */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    /** Days in this month. */
    public int getMaxDay() {
        return toJava().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday ... 6 = Saturday. */
    public int getWeek() {
        return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** "周一" ... "周日". */
    public String getWeekText() {
        return WEEK_TEXT[getWeek()];
    }

    public boolean isCurrentDay() {
        Calendar today = new Calendar();
        return today.year == year && today.month == month && today.day == day;
    }

    /** Whole days from {@code other} to this day: positive when this day is later. */
    public int differ(Calendar other) {
        if (other == null) {
            return Integer.MIN_VALUE;
        }
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        long a = getTimeInMillis();
        long b = other.getTimeInMillis();
        a += tz.getOffset(a);
        b += tz.getOffset(b);
        return (int) Math.round((a - b) / (double) DAY_MILLIS);
    }

    @Override
    public int compareTo(Calendar o) {
        return Long.compare(getTimeInMillis(), o.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
