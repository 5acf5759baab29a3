/*
 * Draws each step of a prescription order's progress as a timeline row with a title, description
 * and time. Whether a row is first or last is decided from its adapter position against the
 * current data size. That hides the connector line above the first row and below the last, and
 * gives the last row extra bottom margin.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.dp2px
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.Process
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderProcessBinding

/**
 * 处方订单流程
 */
class PrescribeOrderProcessAdapter :
    BaseQuickAdapter<Process, BaseDataBindingHolder<ItemPrescribeOrderProcessBinding>>(R.layout.item_prescribe_order_process) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeOrderProcessBinding>,
        item: Process
    ) {
        // Position is read at bind time. With a single item, both indicator lines are hidden.
        holder.dataBinding?.let {
            // 最上边隐藏上面的线
            if (holder.adapterPosition == 0) {
                it.indicator1.visibility = View.INVISIBLE
            } else {
                it.indicator1.visibility = View.VISIBLE
            }
            //最底部隐藏下面的线
            if (holder.adapterPosition == data.size - 1) {
                it.indicator2.visibility = View.INVISIBLE
                // The margin is set in both branches because a recycled view keeps its last value.
                // The 15f is in dp and is converted to pixels.
                val timeLayoutParams = it.timeTv.layoutParams as ViewGroup.MarginLayoutParams
                timeLayoutParams.bottomMargin = dp2px(context, 15f).toInt()
                it.timeTv.layoutParams = timeLayoutParams
            } else {
                it.indicator2.visibility = View.VISIBLE
                val timeLayoutParams = it.timeTv.layoutParams as ViewGroup.MarginLayoutParams
                timeLayoutParams.bottomMargin = 0
                it.timeTv.layoutParams = timeLayoutParams
            }
            it.titleTv.text = item.process_name
            it.descTv.text = item.process_desc
            it.timeTv.text = item.create_time
            // This forces the pending binding changes to apply at once rather than on the next
            // frame.
            it.executePendingBindings()
        }
    }
}
