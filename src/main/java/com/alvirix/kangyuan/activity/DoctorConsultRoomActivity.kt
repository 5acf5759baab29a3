/*
 * Runs a doctor's consultation waiting room. It loads today's appointment counts and starts
 * DoctorVideoService each time they arrive. It then lists the patients that come in as UserEvent
 * messages over EventBus. An adapter observer keeps the patient count current and picks a patient
 * when exactly one remains, and picking a patient fills the info panel and requests that patient's
 * appointment detail, which fills the schedule and fee. The start button checks camera and
 * microphone permission before routing to the video screen with the picked patient.
 */
package com.alvirix.kangyuan.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.StatusBarUtil
import com.alvorio.lib_base.util.getDate_y_M_d2
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_HH_mm
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.RoomUserAdapter
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.databinding.ActivityDoctorConsultRoomBinding
import com.alvirix.kangyuan.model.DoctorScheduleModel
import com.alvirix.kangyuan.service.ControlEvent
import com.alvirix.kangyuan.service.ControlEventType
import com.alvirix.kangyuan.service.DoctorVideoService
import com.alvirix.kangyuan.service.UserEvent
import com.alvirix.kangyuan.service.UserEventType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorConsultRoomActivity : BaseVMActivity<DoctorScheduleModel, ActivityDoctorConsultRoomBinding>() {

    /**
     * Patient shown in the info panel and handed to the video screen; while null, the start button
     * does nothing.
     */
    private var curPatientBean: PatientBean? = null

    private val userAdapter by lazy {
        RoomUserAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, Color.BLACK)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cleared again in finish(), so the flag reads true from creation until this screen
        // finishes.
        DoctorVideoService.consult_room_activity_exist = true
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_consult_room

    override fun lightMode(): Boolean = false

    override fun transparent(): Boolean = false

    override fun eventBus(): Boolean = true

    override fun initVM(): DoctorScheduleModel = DoctorScheduleModel()

    override fun initView() {
        findViewById<RecyclerView>(R.id.user_recycler_view).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.user_recycler_view).adapter = userAdapter
        findViewById<TextView>(R.id.date_tv).text = System.currentTimeMillis().getDate_y_M_d2()
    }

    override fun startObserve(model: DoctorScheduleModel) {
        // Runs on every counts result, including after a retry, so startService may be called more
        // than once; Android then delivers another start command to the running service instead of
        // creating a second one.
        model.countBean.observe(this) {
            findViewById<TextView>(R.id.today_appoint_number_tv).text = String.format("%s人", it.count_total)
            findViewById<TextView>(R.id.finish_appoint_number_tv).text = String.format("%s人", it.count_finish)
            findViewById<TextView>(R.id.no_finish_appoint_number_tv).text = String.format("%s人", it.count_wait)

            //启动视频服务
            startService(Intent(this, DoctorVideoService::class.java))
        }

        model.detailBean.observe(this) {
            // A null detail blanks both fields so the previous patient's schedule and fee are not
            // left on screen.
            if (it == null) {
                findViewById<TextView>(R.id.schedule_time_tv).text = null
                findViewById<TextView>(R.id.consult_fee_tv).text = null
                return@observe
            }
            // Missing appoint_date, begin_time or end_time are passed as null, which String.format
            // prints as the text "null".
            findViewById<TextView>(R.id.schedule_time_tv).text =
                String.format(
                    "%s %s ~ %s",
                    it.user_appoint?.appoint_date,
                    it.user_appoint?.begin_time?.let { yyyy_MM_dd_HH_mm_ss_2_HH_mm(it) },
                    it.user_appoint?.end_time?.let { yyyy_MM_dd_HH_mm_ss_2_HH_mm(it) }
                )

            // The fee is divided by 100 and shown with two decimals, e.g. appoint_fee 1500 gives
            // "15.00元"; a missing fee gives "0.00元".
            findViewById<TextView>(R.id.consult_fee_tv).text =
                String.format("%.2f元", (it.user_appoint?.appoint_fee?.toFloat() ?: 0f).div(100))
        }
    }

    override fun initData() {
        viewModel.getDoctorAppointCountBean()
    }

    override fun setListener() {
        super.setListener()
        findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener {
            viewModel.getDoctorAppointCountBean()
        }

        // Inserts and removals are routed to onChanged, so every list change refreshes the count.
        // Only a list of exactly one patient is auto-selected; with more, the current selection is
        // kept, and an empty list just hides the panel without clearing curPatientBean.
        userAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                //更新计数
                findViewById<TextView>(R.id.user_number_tv).text = String.format("%s人", userAdapter.data.size)

                if (userAdapter.data.isEmpty()) {
                    findViewById<ConstraintLayout>(R.id.info_layout).visibility = View.GONE

                } else if (userAdapter.data.size == 1) {
                    //默认选择第一个
                    curPatientBean = userAdapter.data[0]
                    setPatientInfo(curPatientBean!!)
                    findViewById<ConstraintLayout>(R.id.info_layout).visibility = View.VISIBLE
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }
        })

        // A tap replaces the selection, refills the panel and triggers a fresh detail request for
        // that patient.
        userAdapter.setOnItemClickListener { _, _, position -> kotlin.run {
            curPatientBean = userAdapter.data[position]
            setPatientInfo(curPatientBean!!)
            findViewById<ConstraintLayout>(R.id.info_layout).visibility = View.VISIBLE
        } }

        findViewById<TextView>(R.id.start_tv).setOnClickListener {
            checkPermission()
        }
    }

    override fun finish() {
        // The service is told to stop only when no patient is waiting; with patients listed it
        // keeps running after this screen closes.
        if (userAdapter.data.isEmpty()) {
            EventBus.getDefault().post(ControlEvent(ControlEventType.STOP_SERVICE))
        }
        DoctorVideoService.consult_room_activity_exist = false
        super.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEvent(event: UserEvent) {
        when (event.type) {
            // Appending fires onItemRangeInserted, so the observer updates the count and, for the
            // first arrival, selects that patient.
            UserEventType.USER_JOIN -> userAdapter.addData(event.patientBean!!)

            UserEventType.USER_LEFT -> {
                // Compared with ==, i.e. PatientBean's equals; the selection is dropped before
                // removal so the panel for a departed patient is hidden.
                if (curPatientBean == event.patientBean) {
                    curPatientBean = null
                    findViewById<ConstraintLayout>(R.id.info_layout).visibility = View.GONE
                }
                userAdapter.remove(event.patientBean!!)
            }

            UserEventType.USER_LIST -> {
                // A null or empty list is ignored and the current adapter contents stay. Otherwise
                // the first patient is selected before the whole list replaces the adapter data.
                if (!event.patientBeanList.isNullOrEmpty()) {
                    //默认选择第一个
                    curPatientBean = event.patientBeanList!!.first()
                    setPatientInfo(curPatientBean!!)
                    findViewById<ConstraintLayout>(R.id.info_layout).visibility = View.VISIBLE
                    userAdapter.setNewInstance(event.patientBeanList?.toMutableList())
                }
            }
            else -> {}
        }
    }

    private fun checkPermission() {
        // With both permissions already held, the video screen opens at once; otherwise they are
        // requested and onGranted opens it.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            toVideo()
            return
        }

        XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    toVideo()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("没有权限")
                }

            })
    }

    private fun toVideo() {
        // The selected patient is passed as the Parcelable extra "bean"; with no selection nothing
        // is opened.
        curPatientBean?.also {
            ARouter.getInstance().build("/doctor/activity/consult/video").withParcelable("bean", it).navigation()
        }
    }

    private fun setPatientInfo(patientBean: PatientBean) {
        findViewById<RoundedImageView>(R.id.header_iv).loadImage(patientBean.user_avatar)

        findViewById<TextView>(R.id.name_tv).text = patientBean.user_nickname

        // Only user_gender 1 picks the boy icon; any other value, including null, picks the girl
        // icon.
        findViewById<ImageView>(R.id.gender_iv).setImageResource(
            if (patientBean.user_gender == 1) R.drawable.ic_gender_boy
            else R.drawable.ic_gender_girl
        )

        // A missing age hides the age field instead of printing "null岁".
        if (patientBean.user_age == null) {
            findViewById<TextView>(R.id.age_tv).visibility = View.GONE

        } else {
            findViewById<TextView>(R.id.age_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.age_tv).text = String.format("%s岁", patientBean.user_age)
        }

        // The result arrives through detailBean, observed in startObserve, which fills the
        // schedule and fee.
        viewModel.getDoctorAppointDetail(patientBean.appoint_id)
    }
}
