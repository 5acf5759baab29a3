/*
 * Handles a tap on the dosageRbTj parent button, setting type 汤剂 with default subtype 代煎. Unlike
 * the other parent buttons, it keeps the bean's p_num. It loads p_num, p_day_times and p_times_eat
 * into the three tjTotal fields instead of the config fields.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class DosageTjClickListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        //点击"汤剂"
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (binding.dosageRbTj.isChecked) {
            bean.p_handle_type = "汤剂"
            bean.p_handle_subtype = "代煎"

            binding.tjTotalEt1.setText(bean.p_num)
            binding.tjTotalEt2.setText(bean.p_day_times)
            binding.tjTotalEt3.setText(bean.p_times_eat)
            binding.dosageChildRg.clearCheck()
            adapter.tj(binding)
            // Here the child option is checked after adapter.tj runs, while the other parent
            // listeners check it before calling the adapter.
            binding.dosageChildRb1.isChecked = true
            adapter.tjNumChangeBlock?.invoke()
        }
    }
}
