/*
 * Binds each prescription to a row showing its title, handling type, a dosage sentence chosen by
 * handling type, usage time, an optional remark and dispensing timing. Each row holds a nested
 * RecyclerView that lists the prescription's medicines as chips. That nested list is built once
 * per view holder, and its data is replaced on every bind.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.Prescription
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderDetailBinding

class PrescribeOrderDetailAdapter : BaseQuickAdapter<Prescription, BaseDataBindingHolder<ItemPrescribeOrderDetailBinding>>(
    R.layout.item_prescribe_order_detail,
    null
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeOrderDetailBinding>,
        item: Prescription
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            nameTv.text = item.p_title
            // An empty subtype shows only the type; otherwise a type "汤剂" with subtype "X" shows
            // "汤剂 | X".
            if (item.p_handle_subtype.isNullOrEmpty()) {
                handleTypeTv.text = String.format("%s", item.p_handle_type)
            } else {
                handleTypeTv.text =
                    String.format("%s | %s", item.p_handle_type, item.p_handle_subtype)
            }

            // Setup runs only on a fresh holder, so recycled rows keep their nested adapter. The
            // cast after this block relies on the adapter always being a
            // MedicineOrderDetailAdapter.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = ChipsLayoutManager.newBuilder(context).build()
                // Lets the outer list handle scrolling rather than the nested chip list.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.adapter = MedicineOrderDetailAdapter()
            }
            (recyclerView.adapter as MedicineOrderDetailAdapter).setList(item.medicals)

            // Any handle type not listed here clears the text.
            when(item.p_handle_type){
                "水丸" -> {
                    medicineDescTv.text = String.format("每天%s次，每次%s克", item.p_day_times, item.p_times_eat)
                }
                "粉剂" -> {
                    medicineDescTv.text = String.format("每天%s次，每次%s克", item.p_day_times, item.p_times_eat)
                }
                "胶囊" -> {
                    medicineDescTv.text = String.format("每天%s次，每次%s粒", item.p_day_times, item.p_times_eat)
                }
                "汤剂" ->{
                    // The decoction wording uses three fields: p_num "7", p_day_times "2" and
                    // p_times_eat "150" give "共7剂，每天1剂；每剂2次，每次150ml".
                    medicineDescTv.text = String.format("共%s剂，每天1剂；每剂%s次，每次%sml", item.p_num, item.p_day_times, item.p_times_eat)
                }
                "蜜丸" -> {
                    medicineDescTv.text = String.format("每天%s次，每次%s克", item.p_day_times, item.p_times_eat)
                }
                "膏方" -> {
                    medicineDescTv.text = String.format("每天%s次，每次%s包", item.p_day_times, item.p_times_eat)
                }
                else -> {
                    medicineDescTv.text = ""
                }
            }

            medicineMethodTv.text = item.p_use_time

            // The tag and the remark text are shown or hidden together. When hidden, the old text
            // is left in place but cannot be seen.
            if (item.p_remark.isNullOrEmpty()) {
                medicineRemarkTagTv.visibility = View.GONE
                medicineRemarkTv.visibility = View.GONE
            } else {
                medicineRemarkTagTv.visibility = View.VISIBLE
                medicineRemarkTv.visibility = View.VISIBLE
                medicineRemarkTv.text = item.p_remark
            }

            // Null, empty or "0" shows the regular wording; "3" shows "3天后配药".
            medicineTimeTv.text = if (item.p_pei.isNullOrEmpty() || item.p_pei.toInt() == 0) {
                "常规"
            } else {
                String.format("%s天后配药", item.p_pei)
            }

            // Forces the text and visibility changes onto the row now, before it is laid out.
            executePendingBindings()
        }
    }
}
