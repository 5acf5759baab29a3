/*
 * Shows the progress of one prescription order under a title bar that fades in as the page
 * scrolls. initData reads orderId and requests the process data. The orderProcessBean observer
 * from startObserve fills in the customer name, order number, time, delivery text and the step
 * list. The status view's retry button repeats the same request, and the scroll listener maps the
 * first 100dp of vertical offset to the title bar's colours and the status bar mode.
 */
package com.alvirix.kangyuan.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.StatusBarUtil
import com.alvorio.lib_base.util.dp2px
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeOrderProcessAdapter
import com.alvirix.kangyuan.bean.PrescribeOrderProcessBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderProcessBinding
import com.alvirix.kangyuan.model.PrescribeOrderModel
import kotlin.math.max
import kotlin.math.min

class PrescribeOrderProcessActivity :
    BaseVMActivity<PrescribeOrderModel, ActivityPrescribeOrderProcessBinding>() {

    companion object {
        /**
         * Context is nullable. With a null context the intent is built but nothing is started.
         */
        fun start(context: Context?, orderId: String?) {
            val intent = Intent(context, PrescribeOrderProcessActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }
    }

    private var orderId: String? = null
    /**
     * Created on first access, which is the assignment in initView, and reused by the observer for
     * every new list.
     */
    private val adapter by lazy { PrescribeOrderProcessAdapter() }

    override fun initVM(): PrescribeOrderModel {
        return PrescribeOrderModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_process
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // Turns off nested scrolling for the list, so it does not send nested scroll events to
            // a scrolling parent.
            it.isNestedScrollingEnabled = false
        }
    }

    override fun startObserve(model: PrescribeOrderModel) {
        model.orderProcessBean.observe(this, object : Observer<PrescribeOrderProcessBean> {
            // t is asserted non-null once here. The later t?. calls therefore never stop at t
            // itself, only at a missing order, user or shop.
            override fun onChanged(t: PrescribeOrderProcessBean?) {
                findViewById<TextView>(R.id.name_tv).let {
                    it.text = t!!.user?.user_nickname
                }
                findViewById<TextView>(R.id.order_number_tv).let {
                    it.text = t?.order?.order_number
                }
                findViewById<TextView>(R.id.order_time_tv).let {
                    it.text = t?.order?.create_time
                }

                // order_give "1" shows the mail receiver and address, and "2" shows the pickup
                // shop. Any other value leaves address_tv with whatever text it already had.
                if (t?.order?.order_give == "1") {
                    findViewById<TextView>(R.id.address_tv).let {
                        it.text = String.format(
                            "快递邮寄：%s %s\n%s-%s-%s-%s",
                            t.order?.receiver_name,
                            t.order?.receiver_mobile,
                            t.order?.receiver_province,
                            t.order?.receiver_city,
                            t.order?.receiver_district,
                            t.order?.receiver_address
                        )
                    }
                } else if (t?.order?.order_give == "2") {
                    findViewById<TextView>(R.id.address_tv).let {
                        it.text = String.format(
                            "门店自提：%s-%s",
                            t.shop?.shop_name,
                            t.shop?.location
                        )
                    }
                }

                adapter.setList(t?.process_list)
            }
        })
    }

    override fun setListener() {
        super.setListener()

        // Retry requests the process again for the orderId read in initData, and the result
        // reaches the same observer.
        findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.getPrescribeOrderProcess(orderId)
            }
        })

        // Fade distance in pixels. If dp2px gives 300 at a 3x density, then scrollY 150 gives
        // alpha 0.5.
        val height = dp2px(100f)
        val argbEvaluator = ArgbEvaluator()
        val endColor = ActivityCompat.getColor(this, R.color.text_color_common_3)

        // Fades the title bar from transparent to white over the first 100dp of scrolling
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Clamps the ratio to the range 0..1, so a negative offset stays fully transparent
                // and anything past height counts as 1.
                val alpha = max(0f, min(1f, scrollY * 1f / height))
                // Fully scrolled: the bar is solid white, the title text and back icon use
                // endColor, and the status bar switches to light mode.
                if (alpha >= 1) {
                    findViewById<ConstraintLayout>(R.id.title_layout).let {
                        it.setBackgroundColor(Color.WHITE)
                    }
                    findViewById<TextView>(R.id.nav_title_tv).let {
                        it.setTextColor(endColor)
                    }
                    StatusBarUtil.setLightMode(this@PrescribeOrderProcessActivity)
                    findViewById<ImageView>(R.id.back_btn).let {
                        it.setColorFilter(endColor)
                    }
                } else {
                    (argbEvaluator.evaluate(alpha, Color.TRANSPARENT, Color.WHITE) as Int).also {
                        findViewById<ConstraintLayout>(R.id.title_layout).let { layout ->
                            layout.setBackgroundColor(it)
                        }
                    }

                    (argbEvaluator.evaluate(alpha, Color.WHITE, endColor) as Int).also {
                        findViewById<ImageView>(R.id.back_btn).let { btn ->
                            btn.setColorFilter(it)
                        }
                        findViewById<TextView>(R.id.nav_title_tv).let { tv ->
                            tv.setTextColor(it)
                        }
                    }

                    // The status bar stays in dark mode until alpha reaches 1. One of the two
                    // branches runs on every scroll change.
                    StatusBarUtil.setDarkMode(this@PrescribeOrderProcessActivity)
                }
            }
        })
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        // Starts the first load, and the observer registered in startObserve renders the result.
        viewModel.getPrescribeOrderProcess(orderId)
    }

    override fun lightMode(): Boolean {
        return false
    }

}
