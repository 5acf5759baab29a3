/*
 * Confirms a prescription order: the user picks express delivery or shop pickup, sees the fee
 * breakdown and submits the order. The order data arrives as a sticky DataBeanEvent in dataBean,
 * and initData fills the fee rows from it. Picking an address returns through onActivityResult,
 * which asks the view model for the express fee; the expressState observer then updates the
 * totals. The pay button checks the choice and sends the whole bean as JSON to addOrder. On
 * success the orderState observer opens the pay screen, deletes the local database rows and
 * closes. The bean, originOrderAmount and the selected state of the two icons are shared by every
 * handler, so bean must be delivered before initData or each bean-dependent step does nothing.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.ExpressFeeBean
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescriptionMedicineBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderSubmitBinding
import com.alvirix.kangyuan.model.PrescribeModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

class PrescribeOrderSubmitActivity :
    BaseVMActivity<PrescribeModel, ActivityPrescribeOrderSubmitBinding>() {
    /**
     * Order data shared by every handler. While it is null, the fee rows, address picker and pay
     * button do nothing.
     */
    private var bean: PrescribeDataBean? = null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the picked address; only its user_address_id is copied into bean.
     */
    private var addressBean: PatientAddressBean? = null
    /**
     * Order amount in cents before any express fee, captured in initData. Totals always add the
     * fee to this value rather than to bean.order_amount, so repeated fee updates do not stack:
     * "5000" plus an 800 fee shows ￥58.00 every time.
     */
    private var originOrderAmount: String? = null


    companion object {
        /**
         * Passes no extras; the order data must already be posted as a sticky DataBeanEvent.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, PrescribeOrderSubmitActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initVM(): PrescribeModel {
        return PrescribeModel()
    }

    /**
     * Express is the default choice (order_give "1"), but its fee rows stay hidden until a fee
     * arrives.
     */
    override fun initView() {
        loadingDialog = LoadingDialog(this)
        val expressIv = findViewById<ImageView>(R.id.express_iv)
        expressIv.isSelected = true
        bean?.order_give = "1"
        findViewById<TextView>(R.id.post_fee_tv).visibility = View.GONE
        findViewById<TextView>(R.id.post_fee_tag_tv).visibility = View.GONE
    }

    override fun startObserve(model: PrescribeModel) {
        // Loading is checked first, then failure, then success, so a state flagged as loading
        // never shows its result.
        model.orderState.observe(this, Observer {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                // Sends the new order's id, amount in cents and number on to the pay screen.
                PrescribeOrderPayActivity.start(
                    this,
                    it.isSuccess?.order_id.toString(),
                    it.isSuccess?.order_amount?.toString(),
                    it.isSuccess?.order_number,
                    true
                )
                // Tells any FinishEvent subscriber to close now that the order exists.
                EventBus.getDefault().post(PrescribeOnlineActivity.FinishEvent())
                // Removes the stored medicines for each prescription, then the order row itself.
                // finish runs only inside this let, so a null bean leaves the screen open.
                bean?.let { b ->
                    b.prescriptions?.forEach { bb ->
                        LitePal.deleteAll(
                            PrescriptionMedicineBean::class.java,
                            "prescriptionsbean_id = ?",
                            bb.id.toString()
                        )
                    }
                    LitePal.delete(PrescribeDataBean::class.java, b.id)
                    finish()
                }
            }
        })
        // On a fee result, setExpressFee recomputes both totals from originOrderAmount.
        model.expressState.observe(this, Observer {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                setExpressFee(it.isSuccess)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Request code 1 is the one onActivityResult handles.
        findViewById<TextView>(R.id.express_select_tv).setOnClickListener {
            bean?.let {
                PatientAddressListActivity.start(this, it.user_id, 1)
            }
        }
        // Selecting express reapplies the last fetched fee from expressState without fetching
        // again; with no fee fetched yet, the totals stay as they are. Deselecting clears
        // order_give, so pay then shows the choose-a-method toast.
        findViewById<ImageView>(R.id.express_iv).setOnClickListener {
            val expressIv = findViewById<ImageView>(R.id.express_iv)
            expressIv.isSelected = !expressIv.isSelected
            if (expressIv.isSelected) {
                findViewById<ImageView>(R.id.express_iv).setImageResource(R.drawable.ic_checked)
                findViewById<ImageView>(R.id.shop_iv).setImageResource(R.drawable.ic_unchecked)
                findViewById<ImageView>(R.id.shop_iv).isSelected = false
                bean?.order_give = "1"
                viewModel.expressState.value?.let { e ->

                    e.isSuccess?.let {
                        setExpressFee(it)
                    }
                }
            } else {
                bean?.order_give = null
                findViewById<ImageView>(R.id.express_iv).setImageResource(R.drawable.ic_unchecked)
            }
        }
        // Selecting pickup clears the express choice, shows the shop name and zeroes the express
        // fee. Deselecting clears order_give.
        findViewById<ImageView>(R.id.shop_iv).setOnClickListener {
            val shopIv = findViewById<ImageView>(R.id.shop_iv)
            shopIv.isSelected = !shopIv.isSelected
            if (shopIv.isSelected) {
                findViewById<ImageView>(R.id.shop_iv).setImageResource(R.drawable.ic_checked)
                findViewById<ImageView>(R.id.express_iv).setImageResource(R.drawable.ic_unchecked)
                findViewById<ImageView>(R.id.express_iv).isSelected = false
                bean?.order_give = "2"
                findViewById<TextView>(R.id.shop_tv).setTextColor(
                    ActivityCompat.getColor(
                        this,
                        R.color.text_color_common_3
                    )
                )
                findViewById<TextView>(R.id.shop_tv).text = String.format("%s", bean?.shop_name)
                setNoExpressFee()
            } else {
                bean?.order_give = null
                findViewById<ImageView>(R.id.shop_iv).setImageResource(R.drawable.ic_unchecked)
            }
        }
        // Checks run in this order: a method is set, one icon is selected, mode 1 has an address,
        // mode 2 has a shop. After that the amount is finalised and the order is sent.
        findViewById<TextView>(R.id.pay_tv).setOnClickListener {
            bean?.let { b ->
                if (b.order_give != null && b.order_give.isNullOrEmpty().not()) {
                    val expressIv = findViewById<ImageView>(R.id.express_iv)
                    val shopIv = findViewById<ImageView>(R.id.shop_iv)

                    if (expressIv.isSelected || shopIv.isSelected) {
                        if (b.order_give == "1") {
                            if (b.user_address_id == null || b.user_address_id.isNullOrEmpty()) {
                                toast("请选择收货地址")
                                return@setOnClickListener
                            }
                        }
                        if (b.order_give == "2") {
                            if (b.shop_id == null || b.shop_id.isNullOrEmpty()) {
                                toast("请选择自提门店")
                                return@setOnClickListener
                            }
                        }
                        // Only express adds the fee, for example "5000" + "800" = "5800". Pickup
                        // keeps the original amount because setNoExpressFee set the fee to "0".
                        // Both strings must be integer cents, since toInt throws on anything else.
                        if (b.order_give == "1") {
                            b.order_amount =
                                ((originOrderAmount?.toInt() ?: 0) + (b.order_express_amount?.toInt()
                                    ?: 0)).toString()
                        }
                        // fastjson serialises the whole bean, including order_give, the address or
                        // shop id and the fee fields.
                        val param = JSON.toJSONString(b)
                        Log.e("tagg", param)
                        viewModel.addOrder(param)
                    } else {
                        toast("请选择取件方式")
                    }
                } else {
                    toast("请选择取件方式")
                }
            }

        }
    }

    /**
     * Amounts are strings of integer cents shown in yuan; null or empty shows ￥0.00, so "1250"
     * becomes ￥12.50.
     */
    override fun initData() {
        bean?.let { b ->
            findViewById<TextView>(R.id.medicine_fee_tv).text = String.format(
                "￥%.2f", (if (b.order_goods_amount.isNullOrEmpty()) 0 else b.order_goods_amount!!.toInt()) / 100f
            )
            findViewById<TextView>(R.id.consult_fee_tv).text = String.format(
                "￥%.2f", (if (b.order_zh_amount.isNullOrEmpty()) 0 else b.order_zh_amount!!.toInt()) / 100f
            )
            findViewById<TextView>(R.id.process_fee_tv).text = String.format(
                "￥%.2f", (if (b.order_op_amount.isNullOrEmpty()) 0 else b.order_op_amount!!.toInt()) / 100f
            )
            findViewById<TextView>(R.id.total_fee_tv).text = String.format(
                "￥%.2f", (if (b.order_amount.isNullOrEmpty()) 0 else b.order_amount!!.toInt()) / 100f
            )
            findViewById<TextView>(R.id.real_fee_tv).text = String.format(
                "￥%.2f", (if (b.order_amount.isNullOrEmpty()) 0 else b.order_amount!!.toInt()) / 100f
            )

            // Captured before any fee is applied, so later totals build on this amount.
            originOrderAmount = b.order_amount

            // When the order already names a shop, pickup is preselected and replaces the express
            // default from initView.
            if (b.shop_id != null && b.shop_name != null) {

                findViewById<ImageView>(R.id.shop_iv).isSelected = true

                if (findViewById<ImageView>(R.id.shop_iv).isSelected) {
                    findViewById<ImageView>(R.id.shop_iv).setImageResource(R.drawable.ic_checked)
                    findViewById<ImageView>(R.id.express_iv).setImageResource(R.drawable.ic_unchecked)
                    findViewById<ImageView>(R.id.express_iv).isSelected = false
                    bean?.order_give = "2"
                    findViewById<TextView>(R.id.shop_tv).setTextColor(
                        ActivityCompat.getColor(
                            this,
                            R.color.text_color_common_3
                        )
                    )
                    findViewById<TextView>(R.id.shop_tv).text = String.format("%s", bean?.shop_name)
                    setNoExpressFee()
                }
            }
        }
    }

    /**
     * Only request 1 with RESULT_OK is handled. It shows the address, switches to express and asks
     * for its fee; the totals change only when expressState reports success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // This local bean hides the field, so the field is reached as this.bean below.
                    val bean = data?.getParcelableExtra<PatientAddressBean>("bean")
                    addressBean = bean
                    bean?.let {
                        findViewById<TextView>(R.id.express_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.express_tv).text = String.format(
                            "%s %s\n%s-%s-%s %s",
                            it.reciver_name, it.reciver_mobile, it.province_name, it.city_name, it.district_name
                            , it.address_detail
                        )
                        this.bean?.user_address_id = it.user_address_id
                        this.bean?.order_give = "1"
                        findViewById<ImageView>(R.id.express_iv).setImageResource(R.drawable.ic_checked)
                        findViewById<ImageView>(R.id.shop_iv).setImageResource(R.drawable.ic_unchecked)
                        findViewById<ImageView>(R.id.express_iv).isSelected = true
                        findViewById<ImageView>(R.id.shop_iv).isSelected = false
                        viewModel.getExpressFee(it.user_address_id)

                    }
                }
            }
        }
    }


    /**
     * Sticky delivery lets the data posted before this screen started still arrive once the screen
     * subscribes.
     */
    @Subscribe(sticky = true)
    fun dataBean(event: DataBeanEvent) {
        this.bean = event.bean
    }

    override fun eventBus() = true


    /**
     * A null feeBean or fee leaves order_express_amount null, which shows as ￥0.00 and makes the
     * total equal originOrderAmount.
     */
    private fun setExpressFee(feeBean: ExpressFeeBean?) {
        findViewById<TextView>(R.id.post_fee_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.post_fee_tag_tv).visibility = View.VISIBLE
        bean?.order_express_amount = feeBean?.express_amount?.toString()
        findViewById<TextView>(R.id.post_fee_tv).text = String.format(
            "￥%.2f",
            (if (bean?.order_express_amount.isNullOrEmpty()) 0 else bean?.order_express_amount!!.toInt()) / 100f
        )

        val totalFee =
            (originOrderAmount?.toInt() ?: 0) + (bean?.order_express_amount?.toInt() ?: 0)

        findViewById<TextView>(R.id.total_fee_tv).text = String.format(
            "￥%.2f", totalFee / 100f
        )
        findViewById<TextView>(R.id.real_fee_tv).text = String.format(
            "￥%.2f", totalFee / 100f
        )
    }

    /**
     * Setting the fee to "0" means a pickup order is submitted with no express amount, and both
     * totals go back to originOrderAmount.
     */
    private fun setNoExpressFee() {
        findViewById<TextView>(R.id.post_fee_tv).visibility = View.GONE
        findViewById<TextView>(R.id.post_fee_tag_tv).visibility = View.GONE
        bean?.order_express_amount = "0"
        findViewById<TextView>(R.id.post_fee_tv).text = null
        findViewById<TextView>(R.id.total_fee_tv).text =
            String.format("￥%.2f", (originOrderAmount?.toInt() ?: 0) / 100f)
        findViewById<TextView>(R.id.real_fee_tv).text =
            String.format("￥%.2f", (originOrderAmount?.toInt() ?: 0) / 100f)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_submit
    }

}
