/*
 * Reacts to a tap on the first child option of the dosage group. When that option is checked, it
 * writes the row bean's p_handle_subtype based on which parent dosage button is checked. For some
 * parents it also reshapes the size hint and quantity fields. The parent's checked state is read
 * from the binding at tap time, so it decides the branch taken.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageChildRb1ClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //剂型子选项
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        // A tap that leaves the option unchecked writes nothing, so the bean changes only on
        // selection.
        if (binding.dosageChildRb1.isChecked) {
            // The first checked parent in this order wins; if none matches, the subtype stays as
            // it was.
            when {
                binding.dosageRbTj.isChecked -> {//汤剂"代煎"
                    bean.p_handle_subtype = "代煎"
                }
                // Example: with dosageRbGf checked, the subtype becomes 流浸膏, the size hint reads
                // 每包约为20克, and otherConfigEt2 is set to 1, disabled and labelled 包.
                binding.dosageRbGf.isChecked -> {//膏方"流浸膏"
                    bean.p_handle_subtype = "流浸膏"
                    binding.otherConfigSizeTv.visibility = View.VISIBLE
                    binding.otherConfigSizeTv.text = "（每包约为20克）"

                    binding.otherConfigEt2.setText("1")
                    binding.otherConfigEt2.isEnabled = false
                    binding.otherConfigEt2UnitTv.text = "包"
                }
                binding.dosageRbSw.isChecked || binding.dosageRbMw.isChecked -> {//重浓缩
                    bean.p_handle_subtype = "重浓缩"
                }
                // For dosageRbJn, the size layout is shown with the estimate text set to 0粒 ~ 0粒
                // and a capsule-weight hint below it.
                binding.dosageRbJn.isChecked -> {//开方胶囊
                    bean.p_handle_subtype = "开方胶囊"
                    binding.otherConfigSizeLayout.visibility = View.VISIBLE
                    binding.otherConfigDesTv.text = "预计出胶囊"
                    binding.otherConfigWeightTv.text = "0粒 ~ 0粒"
                    binding.otherConfigSizeTv.visibility = View.VISIBLE
                    binding.otherConfigSizeTv.text = "（约为药材总量的70% ~ 90%，胶囊重约0.5克/粒）"
                }
            }
        }
    }
}
