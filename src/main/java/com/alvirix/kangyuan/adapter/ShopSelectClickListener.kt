/*
 * Handles a tap on a shop inside one city's nested shop list. The shop is stamped with the current
 * time, saved locally, and then passed to ShopCityAdapter's block callback.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.bean.CityShopBean
import com.alvirix.kangyuan.bean.ShopBean

internal class ShopSelectClickListener(
   val itemAdapter: ShopCityItemAdapter,
   val shopCityAdapter: ShopCityAdapter,
   val item: CityShopBean,
   val holder: BaseDataBindingHolder<*>
) : OnItemClickListener {
   override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
      // position is used to index itemAdapter, not the adapter argument. The two are the same list
      // only when this listener is set on itemAdapter.
      val shopBean: ShopBean = itemAdapter.data[position] as ShopBean
      shopBean.timestamp = System.currentTimeMillis()
      // saveOrUpdate matches on shop_id. Picking the same shop again updates its stored row
      // instead of adding a second one.
      shopBean.saveOrUpdate("shop_id = ?", shopBean.shop_id.toString())
      shopCityAdapter.block?.invoke(shopBean)
   }
}
