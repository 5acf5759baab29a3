/*
 * Binds each prescription order to a data-bound row and turns the bean's string codes into display
 * text: gender and age, yuan amounts, action-button label and status label. The adapter mixes in
 * LoadMoreModule, and the init block registers the left and right layouts as child-click targets.
 * Taps on them go to the host's child-click listener, which must work out which action applies
 * from the order's status.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.getAgeByBirth
import com.alvorio.lib_base.util.yyyy_MM_dd_2_date
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeOrderBean
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderBinding

class PrescribeOrderAdapter : BaseQuickAdapter<PrescribeOrderBean, BaseDataBindingHolder<ItemPrescribeOrderBinding>>(
    R.layout.item_prescribe_order,
    null
), LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeOrderBinding>,
        item: PrescribeOrderBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            bean = item
            val gender = when(item.user_gender) {
                "1" -> "男"
                "2" -> "女"
                else -> ""
            }
            if (item.user_birth.isNullOrEmpty()) {
                infoTv.text = String.format("%s", gender)
            } else {
                val age = getAgeByBirth(yyyy_MM_dd_2_date(item.user_birth))
                infoTv.text = String.format("（%s %d岁）", gender, age)
            }

            // Status "0" (unpaid) gets the pay action; every other status, including unknown ones,
            // gets the progress action.
            if (item.order_status == "0") {
                rightTv.text = "去支付"
            } else {
                rightTv.text = "查看进度"
            }
            // amounts are stored in cents
            orderAmountTv.text =
                String.format("%.2f元", (item.order_amount.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0) / 100f)
            // Same conversion as the order amount: null or empty becomes 0.00元, and "12345"
            // becomes 123.45元.
            consultFeeTv.text =
                String.format("%.2f元", (item.order_zh_amount.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0) / 100f)

            // An unrecognised status sets null, which leaves the label empty.
            statusTv.text = when (item.order_status) {
                "0" -> "待支付"
                "1" -> "待审核"
                "2" -> "待发货"
                "3" -> "待收货"
                "4" -> "已完成"
                "9" -> "已取消"
                else -> null
            }
            // Applies the `bean` variable now, so a recycled row shows the new item before it is
            // drawn.
            executePendingBindings()
        }
    }

    init {
        addChildClickViewIds(R.id.left_layout, R.id.right_layout)
    }
}
