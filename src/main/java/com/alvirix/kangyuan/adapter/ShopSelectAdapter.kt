/*
 * Binds a shop's name, location and working hours into a selectable shop row. The adapter mixes in
 * LoadMoreModule, so the hosting screen can attach a load-more listener and append further pages
 * of shops.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ItemShopSelectBinding

class ShopSelectAdapter :
    BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemShopSelectBinding>>(R.layout.item_shop_select), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemShopSelectBinding>, item: ShopBean) {
        holder.dataBinding?.apply {
            titleTv.text = item.shop_name
            addressTv.text = item.location
            timeTv.text = item.work_time
        }
    }
}
