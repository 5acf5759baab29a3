/*
 * Handles the third child option, which has a subtype only under dosageRbGf or under
 * dosageRbSw/dosageRbMw. With any other parent checked, the bean and fields are left untouched.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageChildRb3ClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //剂型子选项
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageChildRb3.isChecked) {
            when {
                // This reverses the dosageRbGf setup of the first two options. The size hint is
                // hidden and cleared, and otherConfigEt2 is emptied, re-enabled and given unit 克
                // so the user types the amount.
                binding.dosageRbGf.isChecked -> {//膏方"罐装膏"
                    bean.p_handle_subtype = "罐装膏"
                    binding.otherConfigSizeTv.visibility = View.GONE
                    binding.otherConfigSizeTv.text = null

                    binding.otherConfigEt2.setText(null)
                    binding.otherConfigEt2.isEnabled = true
                    binding.otherConfigEt2UnitTv.text = "克"
                }
                // DosageSwClickListener and DosageMwClickListener select this option by default,
                // matching the 常规 subtype they set.
                binding.dosageRbSw.isChecked || binding.dosageRbMw.isChecked -> {//常规
                    bean.p_handle_subtype = "常规"
                }
            }
        }
    }
}
