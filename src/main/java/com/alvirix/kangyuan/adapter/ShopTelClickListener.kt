/*
 * Opens the phone dialer with a shop's number filled in when a child view in one city's nested
 * shop list is tapped. ShopCityAdapter's context is used to start the dialer activity.
 */
package com.alvirix.kangyuan.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.bean.CityShopBean
import com.alvirix.kangyuan.bean.ShopBean

internal class ShopTelClickListener(
   val itemAdapter: ShopCityItemAdapter,
   val shopCityAdapter: ShopCityAdapter,
   val item: CityShopBean,
   val holder: BaseDataBindingHolder<*>
) : OnItemChildClickListener {
   override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
      val shopBean: ShopBean = itemAdapter.data[position] as ShopBean
      // ACTION_DIAL only fills in the number and leaves placing the call to the user, so no call
      // permission is involved.
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = Uri.parse("tel:" + shopBean.shop_tel)
      shopCityAdapter.context.startActivity(intent)
   }
}
