/*
 * Runs the doctor's phone-and-code login screen. ARouter injection fills the routing extras before
 * the base class sets up. initView builds a 60-second resend timer and a policy tip with two
 * tappable links. setListener checks the input and calls LoginModel for a captcha or a login.
 * startObserve reacts to the model's two LiveData states: it shows or hides a shared loading
 * dialog, shows toasts, starts the countdown after a code is sent, and opens the main screen after
 * login.
 */
package com.alvirix.kangyuan.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.WEB_PRIVACY
import com.alvorio.lib_base.constant.WEB_USER_RULE
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityDoctorLoginBinding
import com.alvirix.kangyuan.model.LoginModel

class DoctorLoginActivity : BaseVMActivity<LoginModel, ActivityDoctorLoginBinding>() {

    lateinit var bundle: Bundle

    lateinit var path: String

    private val totalTime = 60 * 1000L

    private var nationId = "1"
    private var nationCode = "86"
    private var nationName = "中国"

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that bundle and path are already set when the
        // base class's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The timer is created only in initView, so the guard stops a destroy before that point
        // from throwing on an unset lateinit.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_login
    }

    override fun initVM(): LoginModel {
        return LoginModel()
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // The timer ticks about once a second for 60 s. The label uses integer seconds, so 59,400
        // ms left shows as 59.
        timer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.get_code_tv).text =
                    String.format("重新发送%ds", millisUntilFinished / 1000)
            }

            // When the countdown ends, the button is enabled again and gets its primary colour
            // back. This undoes what the code-sent branch in startObserve did.
            override fun onFinish() {
                findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                findViewById<TextView>(R.id.get_code_tv).text = "重新发送"
                findViewById<TextView>(R.id.get_code_tv).setTextColor(
                    ActivityCompat.getColor(
                        this@DoctorLoginActivity,
                        R.color.colorPrimary
                    )
                )
            }
        }

        val tip = resources.getString(R.string.service_content)
        val builder = SpannableString(tip)

        val privacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/activity/web")
                    .withString("url", WEB_PRIVACY)
                    .greenChannel()
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ActivityCompat.getColor(this@DoctorLoginActivity, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }

        val rule = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/activity/web")
                    .withString("url", WEB_USER_RULE)
                    .greenChannel()
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ActivityCompat.getColor(this@DoctorLoginActivity, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }

        // The last six characters of the tip link to the privacy policy, the six before them to the user rules
        builder.setSpan(rule, builder.length - 13, builder.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For a 30-character tip, the rule span covers indices 17–22 and the privacy span covers
        // 24–29. The character at index 23, between them, stays plain.
        builder.setSpan(privacy, builder.length - 6, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        with(findViewById<TextView>(R.id.policy_tip_tv)) {
            text = builder
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun startObserve(model: LoginModel) {
        model.loginState.observe(this) { state ->
            when {
                // Loading is checked first. If a state carries both a failure and a success, the
                // failure branch wins.
                state.isShowLoading -> loadingDialog.show()
                state.isFailed != null -> {
                    loadingDialog.dismiss()
                    state.isFailed?.let { toast(it) }
                }
                state.isSuccess != null -> {
                    loadingDialog.dismiss()
                    state.isSuccess?.let { toast(it) }
                    // After opening the main screen, the activity finishes, so Back does not
                    // return to the login form.
                    ARouter.getInstance().build("/app/activity/main").navigation()
                    finish()
                }
            }
        }

        model.codeState.observe(this) { state ->
            when {
                state.isShowLoading -> loadingDialog.show()
                // A sent code disables the button, shows the full 60 s and greys the text. It then
                // starts the timer, whose onFinish re-enables the button.
                state.isSuccess != null -> {
                    loadingDialog.dismiss()
                    toast(state.isSuccess)
                    findViewById<TextView>(R.id.get_code_tv).isEnabled = false
                    findViewById<TextView>(R.id.get_code_tv).text = String.format(
                        "重新发送 %ds",
                        totalTime / 1000
                    )
                    findViewById<TextView>(R.id.get_code_tv).setTextColor(
                        ActivityCompat.getColor(
                            this,
                            R.color.text_color_common_9
                        )
                    )
                    timer.start()
                }
                state.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(state.isFailed)
                }
            }
        }
    }


    override fun setListener() {
        super.setListener()

        findViewById<LinearLayout>(R.id.get_code_layout).setOnClickListener {
            val phone = findViewById<EditText>(R.id.phone_et).text.toString()
            // Only emptiness is checked. The captcha request sends nationCode, which keeps its
            // default because nothing in this class reassigns it.
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            viewModel.getCaptcha(phone, nationCode )
        }

        findViewById<TextView>(R.id.login_tv).setOnClickListener {
            // The checks run in order: policy box, phone, code. The first that fails shows its
            // toast and stops the login.
            val checked = findViewById<CheckBox>(R.id.policy_cb).isChecked
            if (!checked) {
                toast("请同意服务条款")
                return@setOnClickListener
            }
            val phone = findViewById<EditText>(R.id.phone_et).text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            val code = findViewById<EditText>(R.id.code_et).text.toString()
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // The keyboard is closed before the request starts, so it does not cover the loading
            // dialog or the toast.
            closeSoftKeyboard(findViewById<EditText>(R.id.code_et))

            viewModel.loginWithCode(findViewById<EditText>(R.id.phone_et).text.toString(), code)
        }
    }
}
