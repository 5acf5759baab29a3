/*
 * A tip screen listing medicines that the order check flagged, and it asks the user to confirm
 * before continuing. It reads a PrescribeOrderCheckResultBean from the "bean" extra, turns every
 * group that has entries into one row, and shows the rows in a list. The sure button returns
 * RESULT_OK only after the checkbox is ticked. Cancel closes the screen without setting a result.
 * Callers open it through start, which uses startActivityForResult.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.util.toast
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeOrderCheckResultBean
import kotlinx.android.synthetic.main.activity_prescribe_order_check_tip.*

/**
 * 订单校验Tip
 */
class PrescribeOrderCheckTipActivity : BaseActivity(true) {

    // Checkbox state, false on each launch; sure_tv refuses to finish with OK while it is false.
    private var isCheck = false

    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // Real metrics include the system bars; the panel gets 70% of the full width and the full
        // height, so a 1080-pixel-wide display gives 756 pixels.
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getRealMetrics(metrics)
        val layoutParams = layout.layoutParams
        layoutParams.apply {
            width = (metrics.widthPixels * 0.7f).toInt()
            height = metrics.heightPixels
        }
        layout.layoutParams = layoutParams

        val adapter = OrderCheckTipAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter

        // If the extra is missing, nothing is added and the list stays empty, but the buttons
        // still work.
        val checkResultBean = intent.getParcelableExtra<PrescribeOrderCheckResultBean>("bean")
        checkResultBean?.let {
            val data = mutableListOf<OrderCheckBean>()
            // Not-allowed groups come first; a group whose not_allow is null is skipped.
            checkResultBean.medical_not_allow?.let { notAllowList ->
                for (medicalNotAllow in notAllowList) {
                    medicalNotAllow.not_allow?.let { notAllow ->
                        val bean = OrderCheckBean()
                        bean.title = medicalNotAllow.label
                        val stringBuffer = StringBuffer()
                        notAllow.indices.forEach {
                            stringBuffer.append(notAllow[it])
                            // A separator goes between entries but not after the last, so
                            // ["A","B","C"] becomes "A\nB\nC"; an empty list still adds a row with
                            // an empty name.
                            if (it != notAllow.size - 1) {
                                stringBuffer.append("\n")
                            }
                        }
                        bean.name = stringBuffer.toString()
                        data.add(bean)
                    }
                }
            }

            // Limited groups are built the same way and appended after all not-allowed rows.
            checkResultBean.medical_limited?.let { limitedList ->
                for (medicalLimited in limitedList) {
                    medicalLimited.limited?.let { limited ->
                        val bean = OrderCheckBean()
                        bean.title = medicalLimited.label
                        val stringBuffer = StringBuffer()
                        limited.indices.forEach {
                            stringBuffer.append(limited[it])
                            if (it != limited.size - 1) {
                                stringBuffer.append("\n")
                            }
                        }
                        bean.name = stringBuffer.toString()
                        data.add(bean)
                    }
                }
            }
            adapter.setList(data)
        }

        check_iv.setOnClickListener {
            // Each tap flips the state and swaps the icon to match.
            isCheck = !isCheck
            if (isCheck) {
                check_iv.setImageResource(R.drawable.ic_checked)
            } else {
                check_iv.setImageResource(R.drawable.ic_unchecked)
            }
        }

        cancel_tv.setOnClickListener {
            // No result is set, so the caller sees the default canceled result.
            finish()
        }

        sure_tv.setOnClickListener {
            if (!isCheck) {
                toast("请先勾选确认药材无需修改")
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescribe_order_check_tip
    }

    companion object {
        /**
         * The caller gets OK in onActivityResult under requestCode only after the user ticks the
         * box and taps sure.
         */
        fun start(activity: Activity, checkBean: PrescribeOrderCheckResultBean, requestCode: Int) {
            val intent = Intent(activity, PrescribeOrderCheckTipActivity::class.java).apply {
                putExtra("bean", checkBean)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
