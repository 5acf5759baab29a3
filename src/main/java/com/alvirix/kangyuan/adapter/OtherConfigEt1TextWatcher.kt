/*
 * Copies the text of otherConfigEt1 into the row bean's p_day_times after every change, whether
 * typed or set from code.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class OtherConfigEt1TextWatcher(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The row is looked up through holder.adapterPosition on each change, so the write goes to
        // whichever row the holder shows at that moment. An empty field stores an empty string,
        // not null.
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        bean.p_day_times = binding.otherConfigEt1.text.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
