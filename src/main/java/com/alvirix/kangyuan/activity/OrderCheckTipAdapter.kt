/*
 * Binds each OrderCheckBean to an item_order_check_tip row by copying its title and name into two
 * text views.
 */
package com.alvirix.kangyuan.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ItemOrderCheckTipBinding

class OrderCheckTipAdapter:BaseQuickAdapter<OrderCheckBean,BaseDataBindingHolder<ItemOrderCheckTipBinding>>(R.layout.item_order_check_tip){
    override fun convert(holder: BaseDataBindingHolder<ItemOrderCheckTipBinding>, item: OrderCheckBean) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            titleTv.text = item.title
            nameTv.text = item.name
            // Applies the bindings now, so a recycled row shows this item at once.
            executePendingBindings()
        }
    }
}
