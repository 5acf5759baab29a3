/*
 * Copies the text of tjTotalEt2 into the row bean's p_day_times after every change, including the
 * setText made by DosageTjClickListener.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class TjTotalEt2TextWatcher(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {//患者服用
        // The row is resolved on each change through holder.adapterPosition. The shared
        // p_day_times field is also written by OtherConfigEt1TextWatcher, so the last edit wins.
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        bean.p_day_times = binding.tjTotalEt2.text.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
