/*
 * Copies the text of otherConfigEt2 into the row bean's p_times_eat after every change, whether
 * typed or set from code.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class OtherConfigEt2TextWatcher(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The row is resolved on each change. When the child option listeners set this field to 1
        // or null, that also replaces p_times_eat, with 1 or an empty string.
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        bean.p_times_eat = binding.otherConfigEt2.text.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
