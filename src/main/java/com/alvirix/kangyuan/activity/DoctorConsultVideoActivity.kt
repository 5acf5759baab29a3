/*
 * Runs the doctor's full-screen side of a video consultation. The call itself is in
 * DoctorVideoService: this screen steers it only by posting ControlEvents on the default EventBus,
 * and it reads the service's static startTime, microOn and volumeOn. patientBean is injected
 * before super.onCreate, and initView and setListener then read it for render setup, hang-up and
 * the prescription route. A main-thread handler ticks the call timer each second until finish or
 * onDestroy removes it. Pausing the screen shows a floating window when overlay permission is
 * granted, and onResume hides it again.
 */
package com.alvirix.kangyuan.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.StatusBarUtil
import com.alvorio.lib_base.util.formatMediaSeconds
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.TipDialog
import com.qiniu.droid.rtc.QNSurfaceView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.service.ControlEvent
import com.alvirix.kangyuan.service.ControlEventType
import com.alvirix.kangyuan.service.DoctorVideoService
import com.alvirix.kangyuan.service.UserEvent
import com.alvirix.kangyuan.service.UserEventType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorConsultVideoActivity : BaseActivity(true) {

    // Filled from the "bean" intent extra by the ARouter injector
    lateinit var patientBean: PatientBean

    /**
     * Set to true just before finish() on both hang-up paths, so onPause does not post
     * SHOW_FLOATING for a screen that is closing.
     */
    private var finish = false

    /**
     * Bound to the main looper, so timeRunnable may touch views directly.
     */
    private var handle = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second for the life of the screen. finish() and onDestroy remove it. While
     * startTime is 0 the text is left alone, but polling goes on.
     */
    private val timeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (DoctorVideoService.startTime != 0L) {
                // Integer division drops the remainder: a start at 10:00:00.000 and a tick at
                // 10:01:05.400 give 65400 ms, which becomes 65 seconds before formatting.
                val second = (System.currentTimeMillis() - DoctorVideoService.startTime) / 1000
                val timeTv = findViewById<TextView>(R.id.time_tv)
                timeTv.text = second.formatMediaSeconds()
            }
            // The repost is unconditional, so the loop stops only when the callback is removed.
            handle.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, Color.BLACK)
        // Keeps the display awake for the whole call while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Injection runs before super.onCreate, so patientBean is already set when the screen's
        // setup reads it.
        ARouter.getInstance().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_consult_video
    }

    /**
     * 注册EventBus
     */
    override fun eventBus(): Boolean {
        return true
    }

    override fun initPre() {
        // The returned binding is discarded: every view in this class is found with findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // One event hands the service both surfaces, with local in obj1 and remote in obj2.
        val controlEvent = ControlEvent(ControlEventType.SET_LOCAL_RENDER)
        controlEvent.obj1 = findViewById<QNSurfaceView>(R.id.local_surface_view)
        controlEvent.obj2 = findViewById<QNSurfaceView>(R.id.remote_surface_view)
        EventBus.getDefault().post(controlEvent)

        val setRemoteEvent = ControlEvent(ControlEventType.SET_REMOTE_RENDER)
        // A null user_id throws here, and initView stops before the icons and timer are set up.
        setRemoteEvent.obj1 = patientBean.user_id!!
        EventBus.getDefault().post(setRemoteEvent)

        val microIv = findViewById<ImageView>(R.id.micro_iv)
        // Icons are taken from the service's shared flags rather than defaults, so returning to
        // the screen shows the current mic and speaker state.
        microIv.setImageResource(if (DoctorVideoService.microOn) R.drawable.ic_video_speak_on else R.drawable.ic_video_speak_off)
        val volumeIv = findViewById<ImageView>(R.id.volume_iv)
        volumeIv.setImageResource(if (DoctorVideoService.volumeOn) R.drawable.ic_video_volume_on else R.drawable.ic_video_volume_off)

        // Fills the timer at once so it does not stay blank until the first tick. While startTime
        // is 0 the text is left as laid out.
        if (DoctorVideoService.startTime != 0L) {
            val second = (System.currentTimeMillis() - DoctorVideoService.startTime) / 1000
            findViewById<TextView>(R.id.time_tv).text = second.formatMediaSeconds()
        }
        handle.postDelayed(timeRunnable, 1000)
    }

    override fun lightMode(): Boolean {
        return false
    }

    override fun transparent(): Boolean {
        return false
    }

    override fun setListener() {
        super.setListener()
        // Minimizing goes through onBackPressed, so the overlay-permission check applies to this
        // button too.
        findViewById<ImageView>(R.id.scale_iv).setOnClickListener {
            onBackPressed()
        }
        findViewById<QNSurfaceView>(R.id.local_surface_view).setOnClickListener {
            val switchEvent = ControlEvent(ControlEventType.SWITCH_RENDER)
            EventBus.getDefault().post(switchEvent)
        }
        val leaveIv = findViewById<ImageView>(R.id.leave_iv)
        leaveIv.setOnClickListener {
            // Ends the call on the service side with the patient's id, then marks finish so
            // onPause skips the floating window, closes this screen and opens the consult room.
            val hangUpEvent = ControlEvent(ControlEventType.HANG_UP)
            hangUpEvent.obj1 = patientBean.user_id!!
            EventBus.getDefault().post(hangUpEvent)

            finish = true
            finish()
            ARouter.getInstance().build("/doctor/activity/consult/room").navigation()
        }

        findViewById<ImageView>(R.id.micro_iv).setOnClickListener {
            // Flips the shared flag first, then picks the icon and event from the new value:
            // microOn true becomes false, which shows speak_off and posts TURN_OFF_MIC.
            DoctorVideoService.microOn = !DoctorVideoService.microOn
            val controlEvent = if (DoctorVideoService.microOn) {
                findViewById<ImageView>(R.id.micro_iv).setImageResource(R.drawable.ic_video_speak_on)
                ControlEvent(ControlEventType.TURN_ON_MIC)
            } else {
                findViewById<ImageView>(R.id.micro_iv).setImageResource(R.drawable.ic_video_speak_off)
                ControlEvent(ControlEventType.TURN_OFF_MIC)
            }
            EventBus.getDefault().post(controlEvent)
        }
        findViewById<ImageView>(R.id.volume_iv).setOnClickListener {
            DoctorVideoService.volumeOn = !DoctorVideoService.volumeOn
            val controlEvent = if (DoctorVideoService.volumeOn) {
                findViewById<ImageView>(R.id.volume_iv).setImageResource(R.drawable.ic_video_volume_on)
                ControlEvent(ControlEventType.TURN_ON_VOLUME)
            } else {
                findViewById<ImageView>(R.id.volume_iv).setImageResource(R.drawable.ic_video_volume_off)
                ControlEvent(ControlEventType.TURN_OFF_VOLUME)
            }
            EventBus.getDefault().post(controlEvent)
        }

        findViewById<ImageView>(R.id.switch_iv).setOnClickListener {
            val switchEvent = ControlEvent(ControlEventType.SWITCH_CAMERA)
            EventBus.getDefault().post(switchEvent)
        }
        findViewById<ImageView>(R.id.prescribe_iv).setOnClickListener {
            // Builds the prescription form's starting data: the doctor id, an empty case and one
            // shown prescription preset to fixed handle type and subtype strings.
            val data = PrescribeDataBean()
            data.doctor_id = userBean?.doctor_id.toString()
            data.user_case = UserCaseBean()

            val prescriptionsBean = PrescriptionsBean()
            prescriptionsBean.isShow = true
            prescriptionsBean.p_handle_type = "汤剂"
            prescriptionsBean.p_handle_subtype = "代煎"

            data.prescriptions = arrayListOf(prescriptionsBean)

            // Patient and member fields are copied only when member_self exists. user_id still
            // reaches the prescribe route as its own extra either way.
            if (patientBean.member_self != null) {
                data.user_id = patientBean.user_id
                data.user_name = patientBean.user_nickname

                data.member_id = patientBean.member_self?.member_id
                data.member_name = patientBean.member_self?.member_name
                data.member_mobile = patientBean.member_self?.member_mobile
                data.member_gender = patientBean.member_self?.member_gender
                data.member_marry = patientBean.member_self?.member_marital_status
                data.member_relation = patientBean.member_self?.member_relation
                data.member_age = patientBean.member_self?.member_age
                data.member_month = patientBean.member_self?.member_month ?: null
            }
            ARouter.getInstance().build("/doctor/activity/prescribe")
                .withParcelable("data_bean", data)
                .withString("user_id", patientBean.user_id).navigation()
        }
    }

    override fun finish() {
        // Both hang-up paths arrive here. They release the two render surfaces and stop the timer.
        super.finish()
        findViewById<QNSurfaceView>(R.id.local_surface_view).release()
        findViewById<QNSurfaceView>(R.id.remote_surface_view).release()

        handle.removeCallbacks(timeRunnable)
    }

    override fun onDestroy() {
        // Also stops the timer when the activity is destroyed without going through finish().
        handle.removeCallbacks(timeRunnable)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. USER_HANG_UP repeats the leave button's teardown but posts no
     * HANG_UP. All other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userEvent(event: UserEvent) {
        when (event.type) {
            UserEventType.USER_HANG_UP -> {
                finish = true
                finish()

                ARouter.getInstance().build("/doctor/activity/consult/room").navigation()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Without overlay permission, back does not minimize. The dialog asks for the permission,
        // and only a grant continues with the normal back. A denial shows a toast and keeps the
        // screen open.
        if (!XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            TipDialog(this).setMsg("最小化视频窗口需要开启悬浮窗权限").setCancelButtonVisible(false)
                .setSureText("去开启").setDialogListener(object : TipDialog.DialogListener {
                    override fun onSure() {
                        XXPermissions.with(this@DoctorConsultVideoActivity)
                            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                                    superOnBackPressed()
                                }

                                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                    toast("悬浮窗权限未开启")
                                }
                            })
                    }

                    // No action here: the dialog hides its cancel button.
                    override fun onCancel() {

                    }

                }).show()
        } else {
            superOnBackPressed()
        }
    }

    /**
     * Lets the permission callbacks reach the base class's back handling, skipping the permission
     * check above.
     */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Hides any floating window shown by the last onPause, so the call is not drawn twice.
        dismissFloatingView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen without hanging up moves the call into a floating window, but only
        // when overlay permission is already granted. No request is made here.
        if (!finish && XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            showFloatingView()
        }
    }

    private fun checkAlertWindowPermission() {
        if (XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            showFloatingView()
        } else {
            XXPermissions.with(this).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        showFloatingView()
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        toast("悬浮窗权限未开启")
                    }
                })
        }
    }

    private fun dismissFloatingView() {
        // Only posts the event, so the service decides how to hide the floating window.
        EventBus.getDefault().post(ControlEvent(ControlEventType.HIDE_FLOATING))
    }

    private fun showFloatingView() {
        EventBus.getDefault().post(ControlEvent(ControlEventType.SHOW_FLOATING))
    }
}
