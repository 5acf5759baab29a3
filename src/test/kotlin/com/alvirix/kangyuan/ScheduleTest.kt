/*
 * Tests the doctor's appointment tab, schedule calendar, weekly setting and consult fee under
 * Robolectric. open() catches the next started activity of a class and builds it with that intent,
 * and mainTab() logs in and switches MainActivity to a tab. The calendar is read by drawing a
 * month onto a Canvas that records round rects and text, and it is tapped at coordinates worked
 * out from the date. calendarOn(), setDay() and wheel() null a view-model LiveData before acting,
 * so the following condition only sees the new response. MensesCalculateUtil.calendarMap is static
 * and is cleared after each test and before the calendar screen is reopened.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.DoctorAppointActivity
import com.alvirix.kangyuan.activity.DoctorConsultFeeSetActivity
import com.alvirix.kangyuan.activity.DoctorScheduleCalendarActivity
import com.alvirix.kangyuan.activity.DoctorScheduleSetActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.adapter.DoctorAppointAdapter
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.fragment.MainAppointFragment
import com.alvorio.lib_base.view.BottomWheelFragment
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvorio.lib_base.view.TipDialog
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MensesCalculateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * A getter, so the current application is fetched on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun tearDown() {
        MensesCalculateUtil.calendarMap.clear() // what a new process starts with
        Host.endTest()
    }

    private fun <T : Activity> open(cls: Class<T>): T {
        var next: Intent? = null
        Host.waitFor(cls.simpleName) {
            // Each poll removes one started intent and drops those of other classes. The matching
            // intent is used to build the screen, so its extras reach the activity.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { next = it } != null
        }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun item(list: RecyclerView, position: Int) =
        list.apply { scrollToPosition(position); measure(0, 0); layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    /** Logs [doctor] in and shows the main screen's tab [tab], once [view] is on it. */
    private fun mainTab(doctor: String, tab: Int, view: Int): MainActivity {
        Host.login(doctor)
        return open(MainActivity::class.java).apply {
            findViewById<View>(tab).performClick()
            // A tab counts as shown once [view] on it isShown, which also covers fragments created
            // after the tap.
            Host.waitFor("the tab") { findViewById<View>(view)?.isShown == true }
        }
    }

    @Test
    fun consultingIsAppliedForAndADaysAppointmentIsFinishedOnce() {
        val main = mainTab("13800010001", R.id.appoint_layout, R.id.agreement_layout)
        // single() fails if there is no appointment fragment, or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MainAppointFragment>().single().requireView()
        tab.findViewById<View>(R.id.agreement_tv).performClick()
        // Without the policy box checked, the first tap only shows the agreement toast.
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast())
        tab.findViewById<CheckBox>(R.id.policy_cb).isChecked = true
        tab.findViewById<View>(R.id.agreement_tv).performClick()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        val appoints = list.adapter as DoctorAppointAdapter
        // Before a date is chosen, the tab lists all three of this doctor's appointments.
        Host.waitFor("the appointments") { tab.findViewById<View>(R.id.content_layout).isShown && appoints.data.size == 3 }

        val dates = tab.findViewById<RecyclerView>(R.id.date_recycler_view)
        item(dates, 30).performClick() // today
        // Today's two appointments are matched by comparing appoint_date with LocalDate's ISO
        // form, such as yyyy-MM-dd.
        Host.waitFor("today's appointments") { appoints.data.size == 2 && appoints.data.all { it.appoint_date == LocalDate.now().toString() } }
        // a double tap: both confirmations go out before the list reloads; the backend finishes it once
        repeat(2) {
            // item() lays the list out again on each round, so both taps use row 0 as it is before
            // any reload.
            item(list, 0).findViewById<View>(R.id.finish_tv).performClick()
            (ShadowDialog.getLatestDialog() as TipDialog).findViewById<View>(R.id.sure_tv).performClick()
        }
        // The first row becomes finished, status "2", and the second confirmation is answered with
        // the already-finished toast.
        Host.waitFor("the finished appointment") { appoints.data.firstOrNull()?.appoint_status == "2" }
        Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该预约已完成" }
        // Only one appointment changes, and the other one for today stays at "1".
        assertEquals(listOf("2", "1"), appoints.data.map { it.appoint_status })
        assertEquals("已看诊", item(list, 0).findViewById<TextView>(R.id.status_tv).text.toString())
        assertEquals(View.GONE, item(list, 0).findViewById<View>(R.id.finish_tv).visibility)

        item(dates, 32).performClick() // in two days: none
        Host.waitFor("the empty day") { appoints.data.isEmpty() }
        // An empty day switches the status view to its empty state rather than leaving an empty
        // list.
        assertTrue(tab.findViewById<MultipleStatusView>(R.id.status_view_list).getCurrentStatus() is MultipleStatusView.Status.StatusEmpty)

        val all = Robolectric.buildActivity(DoctorAppointActivity::class.java).setup().get()
        val allList = all.findViewById<RecyclerView>(R.id.recycler_view).adapter as DoctorAppointAdapter
        Host.waitFor("the appointment list") { allList.data.size == 3 }
        // The full list across all days shows the single finished appointment and two that are
        // still open.
        assertEquals(listOf("2", "1", "1"), allList.data.map { it.appoint_status })
    }

    /** Each drawn day's number (or 今) with the label and fill colour drawn in its cell before it. */
    private fun drawnDays(month: View): Map<String, Pair<String, Int>> {
        // The recording canvas tracks a pending fill colour and label. Each FILL round rect sets
        // the fill, each other text sets the label, and a day number or 今 closes a cell with both.
        // For example, a round rect in colour C, then a label L, then "12" gives cells["12"] = (L,
        // C).
        val cells = mutableMapOf<String, Pair<String, Int>>()
        var fill = 0
        var label = ""
        month.draw(object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                if (paint.style == Paint.Style.FILL) fill = paint.color
            }

            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                // also() runs after the pair has been built from the current label and fill, so
                // the reset affects only the next cell.
                if (text == "今" || text.all { it.isDigit() }) cells[text] = label to fill.also { label = ""; fill = 0 } else label = text
            }
        })
        return cells
    }

    private fun tapDay(calendar: CalendarView, day: LocalDate) {
        val month = calendar.getChildAt(0)
        drawnDays(month) // lays out the cells
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0, so
        // the grid is taken to start on Sunday. For a month starting on a Wednesday, day 10 gets
        // index 3 + 9 = 12, which is row 1, column 5.
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        val w = month.width / 7f
        val h = month.height / ((day.withDayOfMonth(1).dayOfWeek.value % 7 + day.lengthOfMonth() + 6) / 7f)
        // The touch point is the centre of the cell: column plus a half times the cell width, and
        // row plus a half times the row height.
        val x = (index % 7 + 0.5f) * w
        val y = (index / 7 + 0.5f) * h
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP 50 ms apart at the same point, which the month view handles as a tap on
        // that day.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The schedule calendar showing [day]'s month, its days loaded. */
    private fun calendarOn(screen: DoctorScheduleCalendarActivity, day: LocalDate): CalendarView {
        val calendar = screen.findViewById<CalendarView>(R.id.calendar_view)
        // Waits until the first month's data has arrived before anything is tapped.
        Host.waitFor("the month") { screen.viewModel.calendarBean.value != null }
        if (day.monthValue != LocalDate.now().monthValue) {
            // Nulling first means the next condition waits for the new month's data, not the old
            // month's. Only one month forward is supported, which covers days at most three days
            // ahead.
            screen.viewModel.calendarBean.value = null
            calendar.scrollToNext()
            Host.waitFor("the next month") { screen.viewModel.calendarBean.value != null }
        }
        return calendar
    }

    private fun setDay(screen: DoctorScheduleCalendarActivity, calendar: CalendarView, day: LocalDate, button: Int) {
        tapDay(calendar, day)
        // An editable day keeps the tip panel hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tip_layout).visibility)
        screen.findViewById<View>(R.id.update_open_iv).performClick()
        // Nulled just before the button tap, so the condition sees only this day's set result.
        screen.viewModel.setState.value = null
        screen.findViewById<View>(button).performClick()
        Host.waitFor("the day set") { screen.viewModel.setState.value?.isSuccess != null }
    }

    @Test
    fun aMonthShowsEachDaysWorkingTimeAndADaySetToMorningStaysMorning() {
        val main = mainTab("13800010002", R.id.mine_layout, R.id.schedule_set_layout)
        main.findViewById<View>(R.id.schedule_set_layout).performClick()
        var screen = open(DoctorScheduleCalendarActivity::class.java)
        // three days after the locked ones, in one month
        val first = LocalDate.now().plusDays(3).let { if (it.plusDays(2).monthValue == it.monthValue) it else it.plusMonths(1).withDayOfMonth(1) }
        var calendar = calendarOn(screen, first)
        assertEquals("2天内的排班不可修改", text(screen, R.id.info_tip_tv))
        setDay(screen, calendar, first, R.id.set_time_am_tv)
        // The day after that is left untouched, so it is expected to keep the all-day label below.
        setDay(screen, calendar, first.plusDays(1), R.id.set_time_rest_tv)

        // Empties the static map as on a fresh start, before the calendar screen is opened again.
        MensesCalculateUtil.calendarMap.clear()
        screen.finish()
        main.findViewById<View>(R.id.schedule_set_layout).performClick()
        screen = open(DoctorScheduleCalendarActivity::class.java)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tip_layout).visibility) // today is locked
        // With today selected on opening, the edit button is hidden as well as the tip being
        // shown.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.update_open_iv).visibility)
        calendar = calendarOn(screen, first)
        fun color(id: Int) = ContextCompat.getColor(screen, id)
        // Keys are day numbers as strings. Adding one and two to first.dayOfMonth stays valid
        // because the three days were chosen within one month.
        val days = drawnDays(calendar.getChildAt(0))
        assertEquals("上午" to color(R.color.color_calendar_work_time_am), days["${first.dayOfMonth}"])
        assertEquals("休息" to color(R.color.color_calendar_work_time_rest), days["${first.dayOfMonth + 1}"])
        assertEquals("全天" to color(R.color.color_calendar_work_time_all), days["${first.dayOfMonth + 2}"])
        tapDay(calendar, first)
        assertEquals("上午班", text(screen, R.id.time_type_tv))
        assertEquals(color(R.color.color_calendar_work_time_am), screen.findViewById<TextView>(R.id.time_type_tv).currentTextColor)
        // Tapping the morning day shows the morning label, its colour and the 08:00 to 12:00 span.
        assertEquals("08:00 ~ 12:00", text(screen, R.id.time_tv))
    }

    @Test
    fun aLockedDayTappedWhileEditingHidesTheEditPanel() {
        val main = mainTab("13800010008", R.id.mine_layout, R.id.schedule_set_layout)
        main.findViewById<View>(R.id.schedule_set_layout).performClick()
        val screen = open(DoctorScheduleCalendarActivity::class.java)
        val today = LocalDate.now()
        val calendar = calendarOn(screen, today.plusDays(3))
        // A day three days ahead is editable, so opening the edit panel there succeeds.
        tapDay(calendar, today.plusDays(3))
        screen.findViewById<View>(R.id.update_open_iv).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.update_layout).visibility)
        if (today.plusDays(3).monthValue != today.monthValue) calendar.scrollToPre() // back to today's month
        tapDay(calendar, today)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tip_layout).visibility)
        // Tapping a locked day brings back the tip and hides the open edit panel.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.update_layout).visibility)
    }

    private fun wheel(screen: DoctorScheduleSetActivity, row: Int, vararg items: Int) {
        screen.findViewById<View>(row).performClick()
        // Waits for the bottom sheet to be resumed so its wheels exist before they are set.
        Host.waitFor("the wheel") { screen.supportFragmentManager.fragments.any { it is BottomWheelFragment && it.isResumed } }
        val sheet = screen.supportFragmentManager.fragments.last { it is BottomWheelFragment }.requireView()
        // Values are set on wheel_view1 and then wheel_view2 in order, so a single value moves
        // only the first wheel.
        items.forEachIndexed { i, item -> sheet.findViewById<WheelView>(listOf(R.id.wheel_view1, R.id.wheel_view2)[i]).currentItem = item }
        // Nulled before confirming, so the caller's condition waits for this save's response only.
        screen.viewModel.scheduleSettingBean.value = null
        sheet.findViewById<View>(R.id.sure_tv).performClick()
    }

    @Test
    fun theWeeklySettingIsSavedAndReadBack() {
        Host.login("13800010003")
        var screen = Robolectric.buildActivity(DoctorScheduleSetActivity::class.java).setup().get()
        Host.waitFor("the setting") { text(screen, R.id.am_time_tv) == "08:00 ~ 12:00" }
        assertEquals("14:00 ~ 17:00", text(screen, R.id.pm_time_tv))
        wheel(screen, R.id.am_time_layout, 11, 9)
        // A start of 11 after an end of 9 is refused with a range error toast, before any save.
        assertEquals("时间范围选择错误", ShadowToast.getTextOfLatestToast())
        // Items 9 and 11 read back as 09:00 ~ 11:00 after reopening.
        wheel(screen, R.id.am_time_layout, 9, 11)
        Host.waitFor("the morning saved") { screen.viewModel.scheduleSettingBean.value?.isSuccess != null }
        // Item 3 on the interval wheel reads back as 30 minutes.
        wheel(screen, R.id.interval_time_layout, 3)
        Host.waitFor("the interval saved") { screen.viewModel.scheduleSettingBean.value?.isSuccess != null }

        screen = Robolectric.buildActivity(DoctorScheduleSetActivity::class.java).setup().get()
        Host.waitFor("the saved setting") { text(screen, R.id.am_time_tv) == "09:00 ~ 11:00" }
        assertEquals("30分钟", text(screen, R.id.interval_time_tv))
        // The receive number was not changed, and it keeps its stored value.
        assertEquals("20人", text(screen, R.id.receive_number_tv))
    }

    @Test
    fun theFeeIsSavedAndReadBackAndAFeeRefusedShowsWhy() {
        val main = mainTab("13800010004", R.id.mine_layout, R.id.consult_fee_layout)
        // The fee screen is opened only once the doctor's info has been stored on the phone.
        Host.waitFor("the doctor's info") { LitePal.findLast(UserInfoBean::class.java) != null }
        main.findViewById<View>(R.id.consult_fee_layout).performClick()
        var fee = open(DoctorConsultFeeSetActivity::class.java)
        assertEquals("当前诊金：0元", text(fee, R.id.current_fee_tv))
        fee.findViewById<View>(R.id.save_tv).performClick()
        // An empty field is refused with the enter-fee toast before any request is made.
        assertEquals("请输入诊金", ShadowToast.getTextOfLatestToast())
        fee.findViewById<EditText>(R.id.custom_et).setText("0")
        fee.findViewById<View>(R.id.save_tv).performClick()
        // Zero is refused with a toast that the fee must be above zero.
        Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "诊金必须大于0" }
        // whole yuan only: the point typed is refused
        fee.findViewById<EditText>(R.id.custom_et).text.apply { clear(); "12.5".forEach { append(it.toString()) } }
        // Typing one character at a time runs each through the field's input handling, so "12.5"
        // becomes "125".
        assertEquals("125", fee.findViewById<EditText>(R.id.custom_et).text.toString())

        fee.findViewById<View>(R.id.fee_layout4).performClick()
        // The fourth preset fills the field with 50.
        assertEquals("50", fee.findViewById<EditText>(R.id.custom_et).text.toString())
        fee.findViewById<View>(R.id.save_tv).performClick()
        Host.waitFor("the saved fee") { text(fee, R.id.current_fee_tv) == "当前诊金：50元" }
        // After saving, a TipDialog confirms the new fee at the end of its content text.
        assertTrue((ShadowDialog.getLatestDialog() as TipDialog).findViewById<TextView>(R.id.content_tv).text.endsWith("您的诊金当前已设置为50元"))

        LitePal.deleteAll(UserInfoBean::class.java) // read back from the backend, not the phone's copy
        main.findViewById<View>(R.id.home_layout).performClick()
        // Leaving the mine tab and coming back loads the doctor's info again, and the next
        // condition waits for a stored copy.
        main.findViewById<View>(R.id.mine_layout).performClick()
        Host.waitFor("the doctor's info again") { LitePal.findLast(UserInfoBean::class.java) != null }
        main.findViewById<View>(R.id.consult_fee_layout).performClick()
        fee = open(DoctorConsultFeeSetActivity::class.java)
        assertEquals("当前诊金：50元", text(fee, R.id.current_fee_tv))
    }
}
