/*
 * Copies the text of tjTotalEt1 into the row bean's p_num after every change. It then invokes
 * tjNumChangeBlock, so whatever is registered there is told of each new count.
 */
package com.alvirix.kangyuan.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class TjTotalEt1TextWatcher(val binding: ItemPrescribeBinding, val adapter: PrescribeAdapter,val holder: BaseDataBindingHolder<ItemPrescribeBinding>) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        //汤剂剂数
        val bean = adapter.data[holder.adapterPosition] as PrescriptionsBean
        // The bean is updated before the callback fires, so a listener reading p_num sees the new
        // value. An empty field stores an empty string.
        bean.p_num = binding.tjTotalEt1.text.toString()
        adapter.tjNumChangeBlock?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
