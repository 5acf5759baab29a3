/*
 * Applies the same pattern to the second child option. When it is checked, the subtype written to
 * the row bean depends on the checked parent dosage button. Under dosageRbGf the quantity field is
 * fixed at one 包, while under dosageRbJn the size layout is hidden.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageChildRb2ClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //剂型子选项
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        // Only a checked state writes anything; with no matching parent checked, the bean keeps
        // its previous subtype.
        if (binding.dosageChildRb2.isChecked) {
            when {
                binding.dosageRbTj.isChecked -> {//汤剂"自己煎煮"
                    bean.p_handle_subtype = "自己煎煮"
                }
                // The field setup matches the first child option's dosageRbGf branch; only the
                // subtype string differs.
                binding.dosageRbGf.isChecked -> {//膏方"切片膏"
                    bean.p_handle_subtype = "切片膏"
                    binding.otherConfigSizeTv.visibility = View.VISIBLE
                    binding.otherConfigSizeTv.text = "（每包约为20克）"

                    binding.otherConfigEt2.setText("1")
                    binding.otherConfigEt2.isEnabled = false
                    binding.otherConfigEt2UnitTv.text = "包"
                }
                binding.dosageRbSw.isChecked || binding.dosageRbMw.isChecked -> {//轻浓缩
                    bean.p_handle_subtype = "轻浓缩"
                }
                binding.dosageRbJn.isChecked -> {//成品胶囊
                    bean.p_handle_subtype = "成品胶囊"
                    // DosageChildRb1ClickListener shows this layout and this branch hides it, so
                    // moving between the two options toggles the capsule estimate block.
                    binding.otherConfigSizeLayout.visibility = View.GONE
                }
            }
        }
    }
}
