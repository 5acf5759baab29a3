/*
 * Shows a payment QR code for a prescription order and waits until the order status changes.
 * initData reads the extras written by start, fills in the amount and the WeChat or Alipay texts,
 * and draws the code. initView schedules the status poll, and each result reaches the
 * orderStatusBean observer set up in startObserve. A status other than "0" stops polling, opens
 * the prescription order screen, finishes this activity and posts a FinishEvent.
 */
package com.alvirix.kangyuan.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.util.CodeUtils
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.toast
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeOrderStatusBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderPayQrCodeBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel
import org.greenrobot.eventbus.EventBus

class PrescribeOrderPayQrCodeActivity :
    BaseVMActivity<PrescribeOrderModel, ActivityPrescribeOrderPayQrCodeBinding>() {

    companion object {
        /**
         * Packs the arguments into intent extras under the keys initData reads back. payWay 1
         * selects WeChat and any other value selects Alipay, and amount is shown divided by 100.
         */
        fun start(
            context: Context,
            orderId: String?,
            qrCode: String?,
            payWay: Int?,
            amount: Int?
        ) {
            val intent = Intent(context, PrescribeOrderPayQrCodeActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("qrCode", qrCode)
            intent.putExtra("payWay", payWay)
            intent.putExtra("amount", amount)
            context.startActivity(intent)
        }
    }

    /**
     * Bound to the main looper, so each poll and its rescheduling run on the UI thread.
     * removeCallbacks from the observer or onDestroy cancels that same queue.
     */
    private val handle = Handler(Looper.getMainLooper())
    private var orderId: String? = null
    /**
     * Number of polls made so far. It is never reset, so one activity instance polls at most 20
     * times.
     */
    private var count = 0

    // Polls the order status every 3 seconds, giving up after 20 attempts
    private val runnable: Runnable = object : Runnable {
        // The next run is queued before the count check, so on the 20th run the repeat just queued
        // is removed again. With the first run at 5 s, the last request goes out at about 62 s.
        override fun run() {
            viewModel.getPrescribeOrderStatus(orderId!!)
            handle.postDelayed(this, 3000)
            count++
            if (count >= 20) {
                handle.removeCallbacks(this)
            }
        }
    }

    override fun initVM(): PrescribeOrderModel {
        return PrescribeOrderModel()
    }

    override fun startObserve(model: PrescribeOrderModel) {
        model.orderStatusBean.observe(this, object : Observer<PrescribeOrderStatusBean> {
            override fun onChanged(t: PrescribeOrderStatusBean?) {
                // Any status other than "0", null included, counts as paid. Polling is cancelled
                // first so that no further request is queued while the activity navigates away and
                // finishes.
                if (t!!.order_status != "0") {
                    handle.removeCallbacks(runnable)
                    toast("支付成功")
                    ARouter.getInstance().build("/doctor/activity/prescribe/order").navigation()
                    finish()
                    EventBus.getDefault().post(PrescribeOrderPayActivity.FinishEvent())
                }
            }
        })
    }

    override fun initView() {
        handle.postDelayed(runnable, 5000)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_pay_qr_code
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending poll so the main-looper handler does not call the view model after the
        // screen is gone.
        handle.removeCallbacks(runnable)
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        val qrCode = intent.getStringExtra("qrCode")
        // A missing payWay falls back to 1, the WeChat branch. A missing amount falls back to 0,
        // which is shown as 0.00.
        val payWay = intent.getIntExtra("payWay", 1)
        val amount = intent.getIntExtra("amount", 0)

        findViewById<TextView>(R.id.amount_tv).let {
            // Divides by 100 and keeps two decimals, so 1999 is shown as 19.99.
            it.text = String.format("%.2f", amount / 100f)
        }

        if (payWay == 1) {
            findViewById<TextView>(R.id.title_tv).let {
                it.text = "微信付款"
            }
            findViewById<TextView>(R.id.tip_tv).let {
                it.text = "微信扫描二维码向我付款"
            }
            findViewById<ImageView>(R.id.step_iv1).let {
                it.setImageResource(R.drawable.ic_qr_code_pay_step_wechat)
            }
            findViewById<TextView>(R.id.step_tv1).let {
                it.text = "打开微信"
            }
        } else {
            findViewById<TextView>(R.id.title_tv).let {
                it.text = "支付宝付款"
            }
            findViewById<TextView>(R.id.tip_tv).let {
                it.text = "支付宝扫描二维码向我付款"
            }
            findViewById<ImageView>(R.id.step_iv1).let {
                it.setImageResource(R.drawable.ic_qr_code_pay_step_alipay)
            }
            findViewById<TextView>(R.id.step_tv1).let {
                it.text = "打开支付宝"
            }
        }

        // Without a qrCode extra, the image view keeps its layout content. Otherwise the code is
        // drawn at half the screen width (540 px on a 1080 px wide screen), with the WeChat or
        // Alipay logo chosen by the same payWay test.
        if (qrCode != null) {
            CodeUtils.createQRCode(
                qrCode,
                (resources.displayMetrics.widthPixels * 0.5f).toInt(),
                if (payWay == 1) BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_qr_code_pay_wechat_logo
                ) else BitmapFactory.decodeResource(resources, R.drawable.ic_qr_code_pay_alipay_logo)
            ).also {
                findViewById<ImageView>(R.id.qr_code_iv).setImageBitmap(it)
            }
        }
    }

    override fun lightMode(): Boolean {
        return false
    }
}
