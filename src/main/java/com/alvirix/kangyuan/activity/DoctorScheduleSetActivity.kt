/*
 * Shows and edits a doctor's schedule settings: the morning and afternoon hour ranges, the
 * interval between appointments and the number of people received. initData asks the view model to
 * load the settings, and the observer in startObserve writes each loaded bean into four text
 * views. Tapping one of the four rows opens a BottomWheelFragment listing the allowed choices,
 * preselected from that text view's current text. Confirming a choice updates the text view and
 * passes only the changed field to setDoctorScheduleSetting. Because the defaults are read back
 * from the text views, the displayed formats must match the wheel item strings exactly.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.HH_mm_ss_2_HH_mm
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.BottomWheelFragment
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvorio.lib_base.view.OnWheelSelectListener
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorScheduleSettingBean
import com.alvirix.kangyuan.databinding.ActivityDoctorScheduleSetBinding
import com.alvirix.kangyuan.model.DoctorScheduleModel
import kotlin.math.max

class DoctorScheduleSetActivity : BaseVMActivity<DoctorScheduleModel, ActivityDoctorScheduleSetBinding>() {
    override fun initVM(): DoctorScheduleModel = DoctorScheduleModel()

    override fun startObserve(model: DoctorScheduleModel) {
        // Each time the bean is emitted, all four rows are rewritten. The " ~ " separator written
        // here is the one the time-range click handlers split on to find their default wheel
        // positions, and the "分钟" and "人" suffixes match the items of the interval and count
        // wheels.
        model.settingBean.observe(this, Observer<DoctorScheduleSettingBean> { item ->
            findViewById<TextView>(R.id.am_time_tv).text =
                String.format("%s ~ %s", HH_mm_ss_2_HH_mm(item.am_start_time), HH_mm_ss_2_HH_mm(item.am_end_time))
            findViewById<TextView>(R.id.pm_time_tv).text =
                String.format("%s ~ %s", HH_mm_ss_2_HH_mm(item.pm_start_time), HH_mm_ss_2_HH_mm(item.pm_end_time))
            findViewById<TextView>(R.id.interval_time_tv).text = String.format("%s分钟", item.time_interval)
            findViewById<TextView>(R.id.receive_number_tv).text = String.format("%s人", item.total_num)
        })
    }

    override fun setListener() {
        super.setListener()
        // Retry simply repeats the initial load; a successful result reaches the screen through
        // the observer registered in startObserve.
        findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                viewModel.getDoctorScheduleSetting()
            }
        })

        findViewById<ConstraintLayout>(R.id.am_time_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val list1 = ArrayList<String>()
                // Morning wheels offer the 13 whole hours from "00:00" to "12:00", so an item's
                // index equals its hour.
                for (i in 0..12) {
                    list1.add((String.format("%02d:00", i)))
                }
                val list2 = ArrayList<String>()
                // list2 and list3 are passed to the two wheels as start and end items, while list1
                // serves only for looking up default positions.
                list2.addAll(list1)
                val list3 = ArrayList<String>()
                list3.addAll(list1)
                // indexOf returns -1 when the shown text is not exactly one of the items, and max
                // clamps that to 0. For example, "08:00 ~ 11:00" gives start index 8 and end index
                // 11, while any non-whole hour or an empty text starts that wheel at "00:00".
                val selectIndex =
                    max(0, list1.indexOf(findViewById<TextView>(R.id.am_time_tv).text.toString().split(" ~ ").first()))
                val selectIndex2 =
                    max(0, list1.indexOf(findViewById<TextView>(R.id.am_time_tv).text.toString().split(" ~ ").last()))

                val bottomWheelFragment = BottomWheelFragment.newInstance(
                    title = "上午时间设置",
                    items1 = list2,
                    defaultPosition1 = selectIndex,
                    items2 = list3,
                    defaultPosition2 = selectIndex2,
                ).apply { isCancelable = false }
                bottomWheelFragment.setOnWheelSelectListener(object : OnWheelSelectListener() {
                    override fun sureClick(
                        s1: String,
                        index1: Int,
                        s2: String?,
                        index2: Int?,
                        s3: String?,
                        index3: Int?,
                        s4: String?,
                        index4: Int?
                    ) {
                        // the end hour must come after the start hour
                        if (index1 >= (index2 ?: 0)) {
                            // A null end index counts as 0, so the range is then always rejected.
                            // Example: 09:00 to 09:00 gives 9 >= 9 and is refused, while 08:00 to
                            // 11:00 is accepted.
                            toast("时间范围选择错误")
                            return
                        }
                        // Wheel items are "HH:00", so appending ":00" yields "HH:mm:ss" strings
                        // such as "08:00:00" for the model; the label shows them after
                        // HH_mm_ss_2_HH_mm, like the observer does.
                        val start = "$s1:00"
                        val end = "$s2:00"
                        findViewById<TextView>(R.id.am_time_tv).text =
                            String.format("%s ~ %s", HH_mm_ss_2_HH_mm(start), HH_mm_ss_2_HH_mm(end))
                        // Only the morning fields are named, so the afternoon, interval and count
                        // arguments keep their defaults in setDoctorScheduleSetting.
                        viewModel.setDoctorScheduleSetting(amStartTime = start, amEndTime = end)
                        // Reports a change to the calling screen. Of the four handlers, only the
                        // two time-range ones call setResult.
                        setResult(Activity.RESULT_OK)
                    }

                })
                bottomWheelFragment.show(this@DoctorScheduleSetActivity.supportFragmentManager, null)
            }

        })

        findViewById<ConstraintLayout>(R.id.pm_time_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val list1 = ArrayList<String>()
                // Afternoon wheels hold the 12 hours "12:00" to "23:00", so index = hour - 12; for
                // example, "14:00" is index 2. The start-before-end check therefore compares hours
                // just as the morning one does.
                for (i in 12..23) {
                    list1.add((String.format("%02d:00", i)))
                }
                val list2 = ArrayList<String>()
                list2.addAll(list1)
                val list3 = ArrayList<String>()
                list3.addAll(list1)
                val selectIndex =
                    max(0, list1.indexOf(findViewById<TextView>(R.id.pm_time_tv).text.toString().split(" ~ ").first()))
                val selectIndex2 =
                    max(0, list1.indexOf(findViewById<TextView>(R.id.pm_time_tv).text.toString().split(" ~ ").last()))

                val bottomWheelFragment = BottomWheelFragment.newInstance(
                    title = "下午时间设置",
                    items1 = list2,
                    defaultPosition1 = selectIndex,
                    items2 = list3,
                    defaultPosition2 = selectIndex2,
                ).apply { isCancelable = false }
                bottomWheelFragment.setOnWheelSelectListener(object : OnWheelSelectListener() {
                    override fun sureClick(
                        s1: String,
                        index1: Int,
                        s2: String?,
                        index2: Int?,
                        s3: String?,
                        index3: Int?,
                        s4: String?,
                        index4: Int?
                    ) {
                        // the end hour must come after the start hour
                        if (index1 >= (index2 ?: 0)) {
                            toast("时间范围选择错误")
                            return
                        }
                        val start = "$s1:00"
                        val end = "$s2:00"
                        findViewById<TextView>(R.id.pm_time_tv).text =
                            String.format("%s ~ %s", HH_mm_ss_2_HH_mm(start), HH_mm_ss_2_HH_mm(end))
                        // Sends only the afternoon fields, mirroring the morning handler.
                        viewModel.setDoctorScheduleSetting(pmStartTime = start, pmEndTime = end)
                        setResult(Activity.RESULT_OK)
                    }

                })
                bottomWheelFragment.show(this@DoctorScheduleSetActivity.supportFragmentManager, null)
            }

        })

        findViewById<ConstraintLayout>(R.id.interval_time_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The interval can only be one of these six values; a loaded interval not in the
                // list shows a label that matches no item, so the wheel opens at "10分钟".
                val list1 = arrayListOf("10分钟", "15分钟", "20分钟", "30分钟", "60分钟", "90分钟")
                // Compares the label text against the items; when there is no match, -1 is clamped
                // to the first item.
                val selectIndex = max(0, list1.indexOf(findViewById<TextView>(R.id.interval_time_tv).text))

                val bottomWheelFragment = BottomWheelFragment.newInstance(
                    title = "时间间隔设置",
                    items1 = list1,
                    defaultPosition1 = selectIndex,
                ).apply { isCancelable = false }
                bottomWheelFragment.setOnWheelSelectListener(object : OnWheelSelectListener() {
                    override fun sureClick(
                        s1: String,
                        index1: Int,
                        s2: String?,
                        index2: Int?,
                        s3: String?,
                        index3: Int?,
                        s4: String?,
                        index4: Int?
                    ) {
                        findViewById<TextView>(R.id.interval_time_tv).text = s1
                        // The unit suffix is stripped before sending, so "30分钟" becomes "30". No
                        // range check is needed because each item is a valid choice.
                        viewModel.setDoctorScheduleSetting(timeInterval = s1.replace("分钟", ""))
                    }

                })
                bottomWheelFragment.show(this@DoctorScheduleSetActivity.supportFragmentManager, null)
            }

        })

        findViewById<ConstraintLayout>(R.id.receive_number_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val list1 = ArrayList<String>()
                // Offers one to five people as "1人" to "5人".
                for (i in 1..5) {
                    list1.add((String.format("%d人", i)))
                }

                // Same lookup as the interval row: if the loaded count is outside 1 to 5, the
                // wheel opens at "1人".
                val selectIndex = max(0, list1.indexOf(findViewById<TextView>(R.id.receive_number_tv).text))

                val bottomWheelFragment = BottomWheelFragment.newInstance(
                    title = "接待人数设置",
                    items1 = list1,
                    defaultPosition1 = selectIndex,
                ).apply { isCancelable = false }
                bottomWheelFragment.setOnWheelSelectListener(object : OnWheelSelectListener() {
                    override fun sureClick(
                        s1: String,
                        index1: Int,
                        s2: String?,
                        index2: Int?,
                        s3: String?,
                        index3: Int?,
                        s4: String?,
                        index4: Int?
                    ) {
                        findViewById<TextView>(R.id.receive_number_tv).text = s1
                        // Sends the bare number, for example "3" from "3人".
                        viewModel.setDoctorScheduleSetting(totalNum = s1.replace("人", ""))
                    }

                })
                bottomWheelFragment.show(this@DoctorScheduleSetActivity.supportFragmentManager, null)
            }

        })
    }

    override fun lightMode(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_schedule_set

    override fun initView() {

    }

    override fun initData() {
        // Starts the only load on entry; its result fills the screen through the observer.
        viewModel.getDoctorScheduleSetting()
    }
}
