/*
 * Binds each CityBean to an item_city row through data binding, and shows the row container as
 * selected when the bean is checked.
 */
package com.evvara.yola.lib_common.city_picker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ItemCityBinding

class CityAdapter : BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCityBinding>>(R.layout.item_city) {
    override fun convert(holder: BaseDataBindingHolder<ItemCityBinding>, item: CityBean) {
        holder.dataBinding?.run {
            bean = item
            // Applies the new bean right away, so a recycled row does not show the old item before
            // the selection state is set.
            executePendingBindings()
            container.isSelected = item.checked
        }
    }
}
