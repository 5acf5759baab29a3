/*
 * Lets a doctor pick how to pay for a prescription order and starts that payment. It shows the
 * amount from the launch extras. Tapping a row in setListener sets payType and payWay, and pay_tv
 * picks a view-model request from that pair. The four observers in startObserve answer each
 * request: they show or dismiss the shared loadingDialog, then open the Alipay or WeChat SDK or a
 * QR-code screen. In-app SDK results come back through the shared payResultBlock, which this
 * screen replaces and later restores in onDestroy.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.pay.PayResult
import com.evvara.yola.lib_common.pay.openAliPay
import com.evvara.yola.lib_common.pay.openWxPay
import com.evvara.yola.lib_common.pay.payResultBlock
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderPayBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel
import kotlinx.android.synthetic.main.activity_prescribe_order_pay.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrescribeOrderPayActivity : BaseVMActivity<PrescribeOrderModel, ActivityPrescribeOrderPayBinding>() {
    private var orderId: String? = null
    /**
     * Kept as a string because it is both formatted for display and forwarded to the QR screen as
     * Int via toInt(). That toInt() expects whole digits, so a value like "19.99" would throw.
     */
    private var orderAmount: String? = null
    private var orderNumber: String? = null
    /**
     * The default of 2 with payWay 2 means face-to-face Alipay until a row is tapped.
     */
    private var payType: Int = 2 /*支付渠道：1=短信/微信链接支付， 2=当面扫码支付，3=医生付 ，4=患者付*/
    private var payWay: Int = 2 /*支付方式：1=微信，2=支付宝*/
    /**
     * Created in initView and shared by all four observers, so only one loading state is visible
     * at a time.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the exact lambda this screen installed, so onDestroy can tell whether another screen
     * has replaced it since.
     */
    private var ownPayResultBlock: Any? = null

    override fun getLayoutId() = R.layout.activity_prescribe_order_pay

    override fun initVM(): PrescribeOrderModel = PrescribeOrderModel()

    override fun initView() {
        loadingDialog = LoadingDialog(this)
    }

    override fun startObserve(model: PrescribeOrderModel) {
        // Each state is read in order loading, failure, success. A state with isShowLoading true
        // is never treated as a failure or success, even if those fields are set.
        model.onlineAliPayInfoBean.observe(this) {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(it.isFailed!!)
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    openAliPay(this, it.isSuccess)
                }
            }
        }
        // Face-to-face Alipay: the returned qrCode goes to PrescribeOrderPayQrCodeActivity,
        // together with this screen's orderId, payWay and the amount as Int.
        model.qrCodeAliPayInfoBean.observe(this) {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(it.isFailed!!)
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    it.isSuccess?.let { success ->
                        PrescribeOrderPayQrCodeActivity.start(
                            this,
                            orderId,
                            success.qrCode,
                            payWay,
                            orderAmount?.toInt()
                        )
                    }
                }
            }
        }
        model.wechatPayInfoBean.observe(this) {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(it.isFailed!!)
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    openWxPay(this, it.isSuccess)
                }
            }
        }
        // Same as the Alipay QR path, but the WeChat result carries its code in code_url instead
        // of qrCode.
        model.qrCodeWechatPayInfoBean.observe(this) {
            when {
                it.isShowLoading -> {
                    loadingDialog.show()
                }
                it.isFailed != null -> {
                    loadingDialog.dismiss()
                    toast(it.isFailed!!)
                }
                it.isSuccess != null -> {
                    loadingDialog.dismiss()
                    it.isSuccess?.let { success ->
                        PrescribeOrderPayQrCodeActivity.start(
                            this,
                            orderId,
                            success.code_url,
                            payWay,
                            orderAmount?.toInt()
                        )
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        face_ali_pay_layout.setOnClickListener {
            clearCheckState()
            face_ali_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 2
            payWay = 2
        }
        face_wechat_pay_layout.setOnClickListener {
            clearCheckState()
            face_wechat_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 2
            payWay = 1
        }
        // The SMS and WeChat-link rows set only payType 1 and leave payWay as it was. That is
        // harmless because payType 1 never reads payWay.
        msg_pay_layout.setOnClickListener {
            clearCheckState()
            msg_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 1
        }
        wechat_link_pay_layout.setOnClickListener {
            clearCheckState()
            wechat_link_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 1
        }
        doctor_ali_pay_layout.setOnClickListener {
            clearCheckState()
            doctor_ali_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 3
            payWay = 2
        }
        doctor_wechat_pay_layout.setOnClickListener {
            clearCheckState()
            doctor_wechat_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 3
            payWay = 1
        }
        // payWay 0 matches no branch under pay_tv. Patient pay only uses payType.
        patient_pay_layout.setOnClickListener {
            clearCheckState()
            patient_pay_check_iv.setImageResource(R.drawable.ic_radio_checked)
            payType = 4
            payWay = 0
        }
        pay_tv.setOnClickListener {
            // Cases, tracing the pair: (2,1) QR WeChat, (2,2) QR Alipay, (3,1) in-app WeChat,
            // (3,2) in-app Alipay, 4 closes the screen. orderNumber!! throws if the order_number
            // extra was missing.
            when (payType) {
                1 -> {
                    toast("该支付渠道暂未开通")
                }
                2 -> {
                    when (payWay) {
                        1 -> {
                            viewModel.getQrCodeWechatPayInfo(orderNumber!!)
                        }
                        2 -> {
                            viewModel.getQrCodeAliPayInfo(orderNumber!!)
                        }
                    }
                }
                3 -> {
                    when (payWay) {
                        1 -> {
                            viewModel.getOnlineWeChatPayInfo(orderNumber!!)
                        }
                        2 -> {
                            viewModel.getOnlineAliPayInfo(orderNumber!!)
                        }
                    }
                }
                4 -> {
                    // Patient pay sends no request; it just leaves, reopening the order list first
                    // when the launcher asked for that.
                    if (intent.getBooleanExtra("backToOrderListPage", false)) {
                        ARouter.getInstance().build("/doctor/activity/prescribe/order")
                            .navigation()
                    }
                    finish()
                }
            }
        }
        // Replaces the shared callback for SDK results. On success it waits 1000 ms so the toast
        // can be seen before opening the order list and finishing.
        payResultBlock = { result ->
            when (result) {
                PayResult.success -> {
                    toast("支付成功")
                    // Posted on the main looper so navigation runs on the UI thread. It is not
                    // cancelled in onDestroy, so it still fires if the screen closes within that
                    // second.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ARouter.getInstance().build("/doctor/activity/prescribe/order")
                            .navigation()
                        finish()
                    }, 1000L)
                }
                PayResult.failed -> {
                    toast("支付失败")
                }
                PayResult.cancel -> {
                    toast("已取消支付")
                }
                else -> {
                    toast("未知错误")
                }
            }
        }
        // Must follow the assignment above so the reference check in onDestroy compares against
        // this exact lambda.
        ownPayResultBlock = payResultBlock
    }

    override fun onDestroy() {
        // Uses reference equality. If a later screen installed its own block, that block is left
        // in place, and only this screen's lambda, which captures the activity, is replaced with a
        // no-op.
        if (payResultBlock === ownPayResultBlock) {
            payResultBlock = { }
        }
        super.onDestroy()
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        orderAmount = intent.getStringExtra("order_amount")
        orderNumber = intent.getStringExtra("order_number")
        // The amount extra is in cents
        amount_tv.text = String.format("￥%.2f", (orderAmount.takeIf { it?.isNotEmpty() == true }?.toInt() ?: 0) / 100f)
    }

    companion object {
        /**
         * All extras may be null. backToOrderListPage decides whether back and patient pay reopen
         * the order list before finishing.
         */
        fun start(
            activity: Activity?,
            orderId: String?,
            orderAmount: String?,
            orderNumber: String?,
            backToOrderListPage: Boolean = false
        ) {
            val intent = Intent(activity, PrescribeOrderPayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("order_amount", orderAmount)
            intent.putExtra("order_number", orderNumber)
            intent.putExtra("backToOrderListPage", backToOrderListPage)
            // Nothing starts when activity is null.
            activity?.startActivity(intent)
        }
    }

    override fun eventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: FinishEvent) {
        finish()
    }

    class FinishEvent

    /**
     * Both branches call super, so the flag only adds the order-list navigation before the normal
     * back handling.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("backToOrderListPage", false)) {
            ARouter.getInstance().build("/doctor/activity/prescribe/order")
                .navigation()
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Resets all seven radio icons so that the row a click handler checks next is the only one
     * shown as selected.
     */
    private fun clearCheckState() {
        face_ali_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        face_wechat_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        msg_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        wechat_link_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        doctor_ali_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        doctor_wechat_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
        patient_pay_check_iv.setImageResource(R.drawable.ic_radio_uncheck)
    }
}
