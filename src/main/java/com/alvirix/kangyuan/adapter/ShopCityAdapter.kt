/*
 * Shows one row per CityShopBean with its city name above a nested vertical list of that city's
 * shops. Each bind builds an inner ShopCityItemAdapter and attaches two listeners that are handed
 * this adapter, so they can reach its context and its block. A tap on a shop's child view opens
 * the dialer with the shop's number. A tap on the shop row itself stamps the shop, saves it and
 * passes it to the block registered through setBlock.
 */
package com.alvirix.kangyuan.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.CityShopBean
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ItemShopCityBinding

/**
 * The shops of ShopListSelectActivity, one city a row with its shops under it. Written from its
 * callers (ShopListSelectActivity, ShopTelClickListener, ShopSelectClickListener).
 */
class ShopCityAdapter :
    BaseQuickAdapter<CityShopBean, BaseDataBindingHolder<ItemShopCityBinding>>(R.layout.item_shop_city) {

    /**
     * Stays null until setBlock is called; until then a selected shop is still saved, but nothing
     * else happens.
     */
    private var mBlock: ((ShopBean) -> Unit)? = null
    val block: ((ShopBean) -> Unit)? get() = mBlock

    fun setBlock(block: (ShopBean) -> Unit) {
        mBlock = block
    }

    override fun convert(holder: BaseDataBindingHolder<ItemShopCityBinding>, item: CityShopBean) {
        holder.dataBinding?.let {
            it.cityTv.text = item.city
            // A fresh inner adapter on every bind means a recycled row never keeps the previous
            // city's shops or listeners.
            val itemAdapter = ShopCityItemAdapter()
            itemAdapter.setOnItemChildClickListener(ShopTelClickListener(itemAdapter, this, item, holder))
            itemAdapter.setOnItemClickListener(ShopSelectClickListener(itemAdapter, this, item, holder))
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = itemAdapter
            itemAdapter.setList(item.list)
            it.executePendingBindings()
        }
    }
}
