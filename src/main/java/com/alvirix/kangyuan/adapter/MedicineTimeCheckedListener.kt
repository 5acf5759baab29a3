/*
 * Runs when the watched button's checked state changes. On becoming checked, it drops the custom
 * day count: p_pei is set to null, the day field and date label are emptied, and the soft keyboard
 * is closed. Unchecking does nothing.
 */
package com.alvirix.kangyuan.adapter

import android.widget.CompoundButton
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class MedicineTimeCheckedListener(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        //选中后清空自定义天数
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        if (isChecked) {
            binding.medicineTimeEt.clearFocus()

            // The bean is cleared before the field, so even if a watcher on medicineTimeEt runs
            // during setText, its empty-input check writes nothing back.
            bean.p_pei = null
            binding.medicineTimeEt.setText(null)
            binding.medicineTimeTv.text = null

            closeSoftKeyboard(binding.medicineTimeEt)
        }
    }
}
