/*
 * Binds a shop's name and location into one row of a city's shop list. Taps on contact_iv are
 * reported to the adapter's child-click listener.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ItemShopCityItemBinding

class ShopCityItemAdapter :
    BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemShopCityItemBinding>>(R.layout.item_shop_city_item) {

    init {
        addChildClickViewIds(R.id.contact_iv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemShopCityItemBinding>,
        item: ShopBean
    ) {
        holder.dataBinding?.let {
            it.nameTv.text = item.shop_name
            it.addressTv.text = item.location
            // The last row has no divider. With 3 shops, only position 2 hides its line.
            it.line.visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
            it.executePendingBindings()
        }
    }
}
