/*
 * Shows a month calendar of a doctor's work shifts, loads each month's schedule through
 * DoctorScheduleModel and lets the user change the shift of the selected day. initData and
 * onMonthChange work out the first and last date of the month on screen and request that range.
 * The observer in startObserve then stores each date's shift in the shared
 * MensesCalculateUtil.calendarMap and redraws the calendar. Both the panel for the selected day
 * and the four edit buttons read and write that map, keyed by a Calendar's toString().
 * selectedCalendar is first set in initView, so that must happen before the observer runs.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MensesCalculateUtil
import com.haibin.calendarview.WorkTimeInfo
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.HH_mm_ss_2_HH_mm
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.ScheduleSet
import com.alvirix.kangyuan.databinding.ActivityDoctorScheduleCalendarBinding
import com.alvirix.kangyuan.model.DoctorScheduleModel
import com.alvirix.kangyuan.view.ScheduleMonthView
import kotlinx.android.synthetic.main.activity_doctor_schedule_calendar.*

class DoctorScheduleCalendarActivity :
    BaseVMActivity<DoctorScheduleModel, ActivityDoctorScheduleCalendarBinding>(),
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener {

    // Number of days from today that stay locked against edits; it starts at 2, and every use
    // falls back to 2 when the server leaves it null.
    private var scheduleDay: Int? = 2
    // Day shown in the bottom panel and changed by the edit buttons; its toString() is the
    // calendarMap key.
    private lateinit var selectedCalendar: Calendar
    // First and last date strings of the month on screen, reused by the retry and onActivityResult
    // reloads.
    private var beginDate: String? = null
    private var endDate: String? = null
    // Shift start and end times; null until the first load, so the time helpers receive null
    // values until then.
    private var scheduleSet: ScheduleSet? = null

    override fun initVM(): DoctorScheduleModel {
        return DoctorScheduleModel()
    }

    override fun initView() {
        calendar_view.setOnMonthChangeListener(this)
        calendar_view.setOnCalendarSelectListener(this)
        calendar_view.setOnlyCurrentMode()
        calendar_view.setMonthView(ScheduleMonthView::class.java)
        // Row height is one seventh of the screen width times 1.1; for example 1080 px gives 1080
        // / 7 = 154 by integer division, then 154 * 1.1 = 169.4, truncated to 169.
        calendar_view.setCalendarItemHeight((resources.displayMetrics.widthPixels / 7 * 1.1f).toInt())
        with(calendar_view.curCalendar) {
            calendar_date_tv.text = String.format("%s年%s月", this.year, this.month)
            set_date_tv.text = String.format("%s月%s %s", this.month, this.day, this.weekText)
            // Starts the selection at today, so updateSelectedScheduleUi has a key before any day
            // is tapped.
            selectedCalendar = Calendar(this.year, this.month, this.day)
        }
    }

    override fun startObserve(model: DoctorScheduleModel) {
        model.calendarBean.observe(this, Observer {
            // A null bean or missing field leaves scheduleDay null; the shared copy and the tip
            // text then use 2.
            scheduleDay = it?.schedule_data?.schedule_days
            MensesCalculateUtil.scheduleDay = scheduleDay ?: 2
            scheduleSet = it?.schedule_set

            info_tip_tv.text = String.format("%d天内的排班不可修改", scheduleDay ?: 2)

            // Entries are only added or overwritten, never cleared, so dates loaded for earlier
            // months stay in the map; when a date repeats, the last one wins.
            it?.schedule_data?.schedule_dates?.forEach { item ->
                val timeType = when (item.schedule_type) {
                    "AM" -> WorkTimeInfo.TimeType.AM
                    "PM" -> WorkTimeInfo.TimeType.PM
                    "REST" -> WorkTimeInfo.TimeType.REST
                    else -> {
                        // Any other type string, null included, is treated as an all-day shift.
                        WorkTimeInfo.TimeType.ALL
                    }
                }
                MensesCalculateUtil.calendarMap[item.schedule_date] = WorkTimeInfo(timeType)
            }
            // Redraw after the map is filled, then refresh the panel, since the selected day's
            // shift may have changed.
            calendar_view.update()
            updateSelectedScheduleUi(selectedCalendar)
        })
    }

    override fun setListener() {
        super.setListener()
        status_view.setOnRetryOnClickListener(View.OnClickListener {
            // Retry reloads the same month range with the same flag as initData.
            viewModel.getDoctorScheduleCalendar(beginDate, endDate, true)
        })

        setting_iv.setOnClickListener {
            // Request code 1 is the one onActivityResult checks for.
            ARouter.getInstance().build("/doctor/activity/schedule/set")
                .navigation(this@DoctorScheduleCalendarActivity, 1)
        }

        update_open_iv.setOnClickListener {
            update_layout.visibility = View.VISIBLE
        }

        update_close_iv.setOnClickListener {
            update_layout.visibility = View.GONE
        }

        // All four edit buttons send the new type to the model and write the map at once, so the
        // calendar redraws without waiting for a reload. They then close the panel and refresh its
        // text.
        set_time_all_tv.setOnClickListener {
            viewModel.setDoctorScheduleDateInfo(selectedCalendar.toString(), "ALL")
            MensesCalculateUtil.calendarMap[selectedCalendar.toString()] =
                WorkTimeInfo(WorkTimeInfo.TimeType.ALL)
            calendar_view.update()
            update_layout.visibility = View.GONE
            setScheduleAll()
        }

        set_time_am_tv.setOnClickListener {
            viewModel.setDoctorScheduleDateInfo(selectedCalendar.toString(), "AM")
            MensesCalculateUtil.calendarMap[selectedCalendar.toString()] =
                WorkTimeInfo(WorkTimeInfo.TimeType.AM)
            calendar_view.update()
            update_layout.visibility = View.GONE
            setScheduleAM()
        }

        set_time_pm_tv.setOnClickListener {
            viewModel.setDoctorScheduleDateInfo(selectedCalendar.toString(), "PM")
            MensesCalculateUtil.calendarMap[selectedCalendar.toString()] =
                WorkTimeInfo(WorkTimeInfo.TimeType.PM)
            calendar_view.update()
            update_layout.visibility = View.GONE
            setSchedulePM()
        }

        set_time_rest_tv.setOnClickListener {
            viewModel.setDoctorScheduleDateInfo(selectedCalendar.toString(), "REST")
            MensesCalculateUtil.calendarMap[selectedCalendar.toString()] =
                WorkTimeInfo(WorkTimeInfo.TimeType.REST)
            calendar_view.update()
            update_layout.visibility = View.GONE
            setScheduleREST()
        }
    }

    override fun initData() {
        // The range runs from day 1 to maxDay of the current month; for a 30-day month that is day
        // 1 to day 30.
        beginDate = Calendar(
            calendar_view.curYear,
            calendar_view.curMonth,
            1
        ).toString()
        endDate = Calendar(
            calendar_view.curYear,
            calendar_view.curMonth,
            calendar_view.curCalendar.maxDay
        ).toString()
        viewModel.getDoctorScheduleCalendar(beginDate, endDate, true)
    }

    override fun lightMode(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_schedule_calendar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Returning from the settings screen with RESULT_OK reloads the same month, this time
            // with the flag false.
            viewModel.getDoctorScheduleCalendar(beginDate, endDate, false)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // Called when the shown month changes; the range is rebuilt from the new year and month, and
    // the request leaves out the third argument.
    override fun onMonthChange(year: Int, month: Int) {
        calendar_date_tv.text = String.format("%s年%s月", year, month)
        val firstDayCalendar = Calendar(year, month, 1)
        val lastDayCalendar = Calendar(year, month, firstDayCalendar.maxDay)
        beginDate = firstDayCalendar.toString()
        endDate = lastDayCalendar.toString()
        viewModel.getDoctorScheduleCalendar(beginDate, endDate)
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.let {
            selectedCalendar = it
            today_tag_tv.visibility = if (it.isCurrentDay) View.VISIBLE else View.GONE
            set_date_tv.text = String.format("%s月%s %s", it.month, it.day, it.weekText)

            updateSelectedScheduleUi(selectedCalendar)

            // days within scheduleDay of today are locked: show the tip instead of the edit button
            val diff = it.differ(calendar_view.curCalendar)
            // With scheduleDay 2, a day whose diff is 3 shows the edit button and hides the tip. A
            // diff of 2 or less locks the day and shows the tip.
            tip_layout.visibility = if (diff > (scheduleDay ?: 2)) View.GONE else View.VISIBLE
            update_open_iv.visibility =
                if (diff > (scheduleDay ?: 2)) View.VISIBLE else View.GONE
            // Also closes an edit panel left open when the user moves to a locked day.
            if (diff <= (scheduleDay ?: 2)) update_layout.visibility = View.GONE
        }
    }

    private fun updateSelectedScheduleUi(calendar: Calendar) {
        // A day with no entry in the map is shown as an all-day shift.
        val workTimeInfo =
            MensesCalculateUtil.calendarMap[calendar.toString()] ?: run { setScheduleAll();return }
        when (workTimeInfo.timeType) {
            WorkTimeInfo.TimeType.ALL -> setScheduleAll()
            WorkTimeInfo.TimeType.AM -> setScheduleAM()
            WorkTimeInfo.TimeType.PM -> setSchedulePM()
            WorkTimeInfo.TimeType.REST -> setScheduleREST()
        }
    }

    private fun setScheduleAll() {
        time_type_tv.text = "全天班"
        time_type_tv.setTextColor(
            ActivityCompat.getColor(
                this,
                R.color.color_calendar_work_time_all
            )
        )
        // The all-day span runs from the morning start time to the afternoon end time.
        time_tv.text = String.format(
            "%s ~ %s",
            HH_mm_ss_2_HH_mm(this.scheduleSet?.am_start_time),
            HH_mm_ss_2_HH_mm(this.scheduleSet?.pm_end_time)
        )
    }

    private fun setScheduleAM() {
        time_type_tv.text = "上午班"
        time_type_tv.setTextColor(
            ActivityCompat.getColor(
                this,
                R.color.color_calendar_work_time_am
            )
        )
        time_tv.text = String.format(
            "%s ~ %s",
            HH_mm_ss_2_HH_mm(this.scheduleSet?.am_start_time),
            HH_mm_ss_2_HH_mm(this.scheduleSet?.am_end_time)
        )
    }

    private fun setSchedulePM() {
        time_type_tv.text = "下午班"
        time_type_tv.setTextColor(
            ActivityCompat.getColor(
                this,
                R.color.color_calendar_work_time_pm
            )
        )
        time_tv.text = String.format(
            "%s ~ %s",
            HH_mm_ss_2_HH_mm(this.scheduleSet?.pm_start_time),
            HH_mm_ss_2_HH_mm(this.scheduleSet?.pm_end_time)
        )
    }

    private fun setScheduleREST() {
        time_type_tv.text = "休息"
        time_type_tv.setTextColor(
            ActivityCompat.getColor(
                this,
                R.color.color_calendar_work_time_rest
            )
        )
        // A rest day has no working hours, so the time text is cleared.
        time_tv.text = null
    }
}
