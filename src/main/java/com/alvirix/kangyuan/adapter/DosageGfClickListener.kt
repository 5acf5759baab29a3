/*
 * Handles a tap on the dosageRbGf parent button. It sets type 膏方 with default subtype 流浸膏 and
 * fixes p_num and p_times_eat at 1. It copies these into the config fields, selects the first
 * child option and passes both the binding and the bean to adapter.gf.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageGfClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击"膏方"
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageRbGf.isChecked) {
            bean.p_handle_type = "膏方"
            bean.p_handle_subtype = "流浸膏"
            bean.p_num = "1"
            // This is set before the setText calls below, so otherConfigEt2 shows 1, matching the
            // 流浸膏 default.
            bean.p_times_eat = "1"
            binding.otherConfigEt1.setText(bean.p_day_times)
            binding.otherConfigEt2.setText(bean.p_times_eat)
            binding.dosageChildRg.clearCheck()
            // Checking from code does not fire DosageChildRb1ClickListener, which reacts only to
            // clicks, so that listener's field changes are not applied here.
            binding.dosageChildRb1.isChecked = true
            adapter.gf(binding, bean)
            adapter.tjNumChangeBlock?.invoke()
        }
    }
}
