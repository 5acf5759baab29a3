/*
 * Handles a tap on the dosageRbSw parent button, mirroring DosageMwClickListener with type 水丸. It
 * sets default subtype 常规 and p_num 1, reloads the config fields, selects the third child option
 * and calls adapter.sw_mw.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageSwClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter, val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击"水丸"
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageRbSw.isChecked) {
            bean.p_handle_type = "水丸"
            bean.p_handle_subtype = "常规"
            bean.p_num = "1"

            binding.otherConfigEt1.setText(bean.p_day_times)
            binding.otherConfigEt2.setText(bean.p_times_eat)
            binding.dosageChildRg.clearCheck()

            // The selection is made from code, so DosageChildRb3ClickListener does not run; the
            // subtype comes only from the assignment above.
            binding.dosageChildRb3.isChecked = true
            adapter.sw_mw(binding)

            adapter.tjNumChangeBlock?.invoke()
        }
    }
}
