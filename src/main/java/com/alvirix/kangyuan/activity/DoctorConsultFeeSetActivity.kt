/*
 * Lets a doctor set a consultation fee, either by tapping one of six preset layouts or by typing
 * an amount into custom_et, and sends it through PersonalInfoModel.updateUserInfo. When the screen
 * opens, initView shows the stored fee from the last UserInfoBean in LitePal. The preset highlight
 * and custom_et are kept in step by setState and the text watcher, and both share currentLayout.
 * When updateState reports a result, startObserve updates the label and shows a dialog.
 */
package com.alvirix.kangyuan.activity

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.databinding.ActivityDoctorConsultFeeSetBinding
import com.alvirix.kangyuan.model.PersonalInfoModel
import org.litepal.LitePal
import java.util.HashMap

/**
 * 诊金设置
 */
class DoctorConsultFeeSetActivity :
    BaseVMActivity<PersonalInfoModel, ActivityDoctorConsultFeeSetBinding>() {
    /**
     * Created in initView, shown while an update is loading and dismissed on either failure or
     * success.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * The preset layout currently selected, or null when the fee comes from the typed text; save
     * reads this layout's first child text as the amount.
     */
    private var currentLayout: ViewGroup? = null

    /**
     * Built lazily on the first setState call, after the layout has been inflated, so findViewById
     * finds the views; setState clears the selection on every entry.
     */
    private val feeLayouts: ArrayList<LinearLayout> by lazy {
        arrayListOf<LinearLayout>(
            findViewById(R.id.fee_layout1),
            findViewById(R.id.fee_layout2),
            findViewById(R.id.fee_layout3),
            findViewById(R.id.fee_layout4),
            findViewById(R.id.fee_layout4),
            findViewById(R.id.fee_layout5),
            findViewById(R.id.fee_layout6)
        )
    }

    override fun initVM() = PersonalInfoModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        //当前医生的诊金
        val userInfo = LitePal.findLast(UserInfoBean::class.java)
        // The stored fee is divided by 100 with integer division, so "1550" shows 15; a null or
        // empty value shows 0.
        findViewById<TextView>(R.id.current_fee_tv).text = "当前诊金：${
            userInfo.doctor_fee.run {
                (if (isNullOrEmpty()) 0 else Integer.parseInt(this)) / 100
            }
        }元"
    }

    override fun startObserve(model: PersonalInfoModel) {
        model.updateState.observe(this, object : Observer<BaseUiState<String>> {
            override fun onChanged(value: BaseUiState<String>) {
                // Branches are checked in order, so a state flagged as loading is treated as
                // loading even if it also carries a result.
                when {
                    value.isShowLoading -> loadingDialog.show()
                    value.isFailed != null -> {
                        loadingDialog.dismiss()
                        toast(value.isFailed!!)
                    }
                    value.isSuccess != null -> {
                        loadingDialog.dismiss()
                        // Both texts read custom_et. When a preset was saved, setState had already
                        // copied its amount into that field, so the message matches what was sent.
                        findViewById<TextView>(R.id.current_fee_tv).text = "当前诊金：${
                            findViewById<EditText>(R.id.custom_et).text.toString()
                        }元"
                        TipDialog(this@DoctorConsultFeeSetActivity).setMsgGravity(Gravity.CENTER)
                            .setMsg(
                                "${userBean?.doctor_name},您的诊金当前已设置为${
                                    findViewById<EditText>(R.id.custom_et).text.toString()
                                }元"
                            )
                            .setCancelButtonVisible(false)
                            .setSureText("我知道了")
                            .show()
                    }
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        val listener = object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Any clicked view that is not a ViewGroup passes null, which clears the
                // selection.
                setState(p0 as? ViewGroup, true)
            }
        }
        findViewById<LinearLayout>(R.id.fee_layout1).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.fee_layout2).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.fee_layout3).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.fee_layout4).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.fee_layout5).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.fee_layout6).setOnClickListener(listener)

        val customEt = findViewById<EditText>(R.id.custom_et)
        customEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Keeps the highlight in step with typing: an exact match of a preset amount
                // selects that layout, and any other text clears currentLayout. The watcher also
                // fires after setState writes the field; it passes false there, so it cannot loop.
                when (p0?.toString()) {
                    "10" -> setState(findViewById(R.id.fee_layout1), false)
                    "20" -> setState(findViewById(R.id.fee_layout2), false)
                    "30" -> setState(findViewById(R.id.fee_layout3), false)
                    "50" -> setState(findViewById(R.id.fee_layout4), false)
                    "100" -> setState(findViewById(R.id.fee_layout5), false)
                    "200" -> setState(findViewById(R.id.fee_layout6), false)
                    else -> setState(null, false)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        findViewById<TextView>(R.id.save_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A selected preset wins over the field. The field is only read when currentLayout
                // is null, and an empty field stops the save with a prompt.
                val moneyStr =
                    if (currentLayout != null) {
                        (currentLayout?.getChildAt(0) as? TextView)?.text.toString()
                    } else findViewById<EditText>(R.id.custom_et).run {
                            if (this.text.isEmpty()) {
                                toast("请输入诊金")
                                return
                            }
                            text.toString()
                        }
                val hashMap = HashMap<String, String>()
                // The amount is multiplied by 100, the reverse of the display in initView, so "50"
                // is sent as "5000".
                hashMap["doctor_fee"] = ((moneyStr.toInt()) * 100).toString()
                viewModel.updateUserInfo(hashMap)

            }
        })

    }

    /**
     * Makes viewGroup the only selected layout, children included, or selects none when it is
     * null. When setEtContent is true, its amount is also copied into custom_et.
     */
    private fun setState(viewGroup: ViewGroup?, setEtContent: Boolean) {
        currentLayout = viewGroup
        feeLayouts.forEach { it ->
            it.isSelected = false
            for (i in 0 until it.childCount) {
                it.getChildAt(i).isSelected = false
            }
        }

        viewGroup?.run {
            isSelected = true
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = true
            }

            if (setEtContent) {
                val moneyStr = (getChildAt(0) as? TextView)?.text.toString()
                this@DoctorConsultFeeSetActivity.findViewById<EditText>(R.id.custom_et).setText(moneyStr)
                // Puts the cursor after the copied amount, for example at position 3 for "100".
                Selection.setSelection(
                    this@DoctorConsultFeeSetActivity.findViewById<EditText>(R.id.custom_et).text,
                    moneyStr.length
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_doctor_consult_fee_set
}
