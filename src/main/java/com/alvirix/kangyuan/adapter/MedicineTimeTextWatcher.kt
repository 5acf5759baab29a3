/*
 * Turns the day count typed in medicineTimeEt into p_pei on the row bean. It shows the resulting
 * date, the current time plus that many days, in medicineTimeTv. Only afterTextChanged does any
 * work.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.getDate_M_d3
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class MedicineTimeTextWatcher(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        //自定义时间填写天数

        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        val pei = binding.medicineTimeEt.text.toString()
        // Empty text writes nothing, so the bean and the label keep their previous values.
        if (pei.isNotEmpty()) {
            bean.p_pei = pei.toInt()
            // Days become milliseconds through Long factors. For input 3, it adds 3 × 86400 × 1000
            // = 259200000 ms to the current time before getDate_M_d3 formats it in parentheses.
            binding.medicineTimeTv.text = String.format("(%s)", (System.currentTimeMillis() + bean.p_pei!! * 86400L * 1000L).getDate_M_d3())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
