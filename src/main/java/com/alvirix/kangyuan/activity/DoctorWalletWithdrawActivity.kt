/*
 * Screen where a doctor withdraws wallet balance: it shows the withdrawable amount, which arrives
 * as a string of cents, lets the user pick an account (weixin or zhifubao) in a selection
 * fragment, and submits the typed amount converted to cents. The view model's withdrawTypeBean
 * fills typeBean, which decides whether weixin must first be bound through Umeng auth before it
 * can be chosen. bindWxResult and withdrawResult drive the loading dialog, the account row and the
 * final tip dialog. type stays null until an account is chosen, and while it is null submission is
 * refused.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.MoneyValueFilter
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.WithdrawTypeBean
import com.alvirix.kangyuan.databinding.ActivityDoctorWalletWithdrawBinding
import com.alvirix.kangyuan.fragment.WalletWithdrawAccountSelectFragment
import com.alvirix.kangyuan.model.UserWalletModel
import java.math.BigDecimal

/**
 * 医生提现页面
 */
class DoctorWalletWithdrawActivity : BaseVMActivity<UserWalletModel, ActivityDoctorWalletWithdrawBinding>() {


    override fun getLayoutId() = R.layout.activity_doctor_wallet_withdraw

    /**
     * Withdrawable amount as whole cents in text, set from the "allow_amount" intent extra; if
     * that extra is absent the property stays uninitialized and both readers fall back to 0.
     */
    lateinit var allowAmount: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so allowAmount is already set when anything the
        // base class triggers during creation reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * 提现类型
     */
    var type: String? = null

    /**
     * Latest withdrawal-type status from the view model; while it is null both branches of the
     * selection block below do nothing.
     */
    var typeBean: WithdrawTypeBean? = null

    private lateinit var loadingDialog: LoadingDialog

    override fun initVM() = UserWalletModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this@DoctorWalletWithdrawActivity)
        val amountET = findViewById<EditText>(R.id.amount_et)
        // Limits input to 7 characters in total, for example "9999.99".
        amountET.filters = arrayOf(MoneyValueFilter(2), InputFilter.LengthFilter(7))
        val allowAmountTV = findViewById<TextView>(R.id.allow_amount_tv)
        // allowAmount is in cents, so "12345" shows as ￥123.45 and an unset value shows ￥0.00; the
        // text must be an integer for toInt.
        val allow: Int = if (this::allowAmount.isInitialized) allowAmount.toInt() else 0
        allowAmountTV.text = String.format("可提现金额：￥%.2f", allow / 100f)
    }

    override fun startObserve(model: UserWalletModel) {

        // On a successful bind the withdrawal types are reloaded so typeBean is refreshed, and
        // weixin is selected at once without waiting for that reload.
        model.bindWxResult.observe(this, Observer {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()

                viewModel.getWalletWithdrawType()

                type = "weixin"
                findViewById<ImageView>(R.id.account_iv).setImageResource(R.drawable.ic_prescribe_order_wechat_pay)
                val accountTV = findViewById<TextView>(R.id.account_tv)
                accountTV.text = "微信钱包"
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed)
            }
        })


        // On success the keyboard is closed and the returned message is shown in a tip dialog with
        // only a confirm button; on failure the message is toasted.
        model.withdrawResult.observe(this@DoctorWalletWithdrawActivity, Observer {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()

                val amountET = findViewById<EditText>(R.id.amount_et)
                closeSoftKeyboard(amountET)

                TipDialog(this).setMsgGravity(Gravity.CENTER)
                    .setCancelButtonVisible(false)
                    .setMsg(it.isSuccess)
                    .setDialogListener(object : TipDialog.DialogListener {
                        override fun onSure() {
                            // RESULT_OK lets the launching screen know the withdrawal went through
                            // before this page closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
                    .show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed)
            }
        })

        // This is the only place typeBean is replaced; the selection fragment and the block below
        // both read it.
        model.withdrawTypeBean.observe(this@DoctorWalletWithdrawActivity, Observer {
            typeBean = it
        })

    }

    override fun setListener() {
        super.setListener()

        // The block receives the chosen index: 0 for weixin, 1 for zhifubao.
        findViewById<ConstraintLayout>(R.id.account_layout).setOnClickListener {
            val walletWithdrawTypeSelectFragment =
                WalletWithdrawAccountSelectFragment.newInstance(typeBean)

            walletWithdrawTypeSelectFragment.setBlock {
                when (it) {
                    0 -> { //微信钱包
                        //未绑定微信账号
                        if (typeBean?.weixin?.code == 0) {
                            // Code 0 means not bound, so Umeng fetches the weixin account info and
                            // its uid goes to bindWx, whose outcome arrives through bindWxResult;
                            // cancel and error are silent.
                            UMShareAPI.get(this)
                                .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                                    override fun onComplete(
                                        platform: SHARE_MEDIA?,
                                        action: Int,
                                        data: MutableMap<String, String>?
                                    ) {
                                        if (data == null) {
                                            return
                                        }
                                        // The uid is passed on as is, which is null when the map
                                        // has no "uid" key.
                                        val uid = data["uid"]
                                        viewModel.bindWx(uid)
                                    }

                                    override fun onCancel(
                                        platform: SHARE_MEDIA?,
                                        action: Int
                                    ) {
                                    }

                                    override fun onError(
                                        platform: SHARE_MEDIA?,
                                        action: Int,
                                        t: Throwable?
                                    ) {
                                    }

                                    override fun onStart(platform: SHARE_MEDIA?) {

                                    }
                                })
                            //已绑定微信账号
                        } else if (typeBean?.weixin?.code == 1) {
                            // Code 1 means already bound, so the account is selected directly; any
                            // other code leaves the selection unchanged.
                            type = "weixin"
                            findViewById<ImageView>(R.id.account_iv).setImageResource(R.drawable.ic_prescribe_order_wechat_pay)
                            val accountTV = findViewById<TextView>(R.id.account_tv)
                            accountTV.text = "微信钱包"
                        }
                    }
                    1 -> { //支付宝
                        // zhifubao is selected only when its code is 1; with any other code the
                        // tap does nothing.
                        if (typeBean?.zhifubao?.code == 1) {
                            type = "zhifubao"
                            findViewById<ImageView>(R.id.account_iv).setImageResource(R.drawable.ic_prescribe_order_alipay)
                            val accountTV = findViewById<TextView>(R.id.account_tv)
                            accountTV.text = "支付宝余额"
                        }
                    }
                }

            }
            walletWithdrawTypeSelectFragment.show(supportFragmentManager, null)
        }

        findViewById<TextView>(R.id.all_withdraw_tv).setOnClickListener {
            val amountET = findViewById<EditText>(R.id.amount_et)
            val allow: Int = if (this::allowAmount.isInitialized) allowAmount.toInt() else 0
            // Fills in the full allowance: "12345" becomes "123.45", and the next step moves the
            // cursor to the end of the text.
            amountET.setText(String.format("%.2f", allow / 100f))
            Selection.setSelection(
                findViewById<EditText>(R.id.amount_et).text as Spannable,
                findViewById<EditText>(R.id.amount_et).text.length
            )
        }

        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            // Checks run in this order: an account is chosen, an amount is entered, and the amount
            // is not zero, so "0.00" fails the third check.
            if (type.isNullOrEmpty()) {
                toast("请选择提现方式")
                return@setOnClickListener
            }
            val amountET = findViewById<EditText>(R.id.amount_et)
            val amount = amountET.text.toString()
            if (amount.isEmpty()) {
                toast("请输入提现金额")
                return@setOnClickListener
            }
            if (amount.toFloat() == 0F) {
                toast("提现金额不能为0")
                return@setOnClickListener
            }
            // BigDecimal avoids float rounding when converting to cents: "12.34" times 100 is
            // 1234.00, and toInt gives 1234, dropping any digits past the second decimal.
            val bigAmount = BigDecimal(amount)
            val result = bigAmount.multiply(BigDecimal("100")).toInt().toString()

            viewModel.walletWithdraw(type, result)
        }
    }

    override fun initData() {
        // Loads the withdrawal types once at start; typeBean is filled when withdrawTypeBean
        // emits.
        viewModel.getWalletWithdrawType()
    }
}
