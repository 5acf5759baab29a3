/*
 * Binds only the shop name into a recent-shop row. No other ShopBean field is shown here.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ItemShopRecentBinding

class ShopRecentAdapter :
    BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemShopRecentBinding>>(R.layout.item_shop_recent) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemShopRecentBinding>,
        item: ShopBean
    ) {
        holder.dataBinding?.let {
            it.nameTv.text = item.shop_name
        }
    }
}
