/*
 * Binds each ProvinceBean into an item_province row through data binding. It also mirrors the
 * bean's checked flag onto the row container's selected state.
 */
package com.evvara.yola.lib_common.city_picker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ItemProvinceBinding

class ProvinceAdapter :
    BaseQuickAdapter<ProvinceBean, BaseDataBindingHolder<ItemProvinceBinding>>(
        R.layout.item_province
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProvinceBinding>,
        item: ProvinceBean
    ) {
        holder.dataBinding?.apply {
            bean = item
            // Applies the new bean at once, so a recycled row never shows the previous bean's
            // data.
            executePendingBindings()
            // Set on every bind, because a recycled row would otherwise keep the selection state
            // of its previous item.
            container.isSelected = item.checked
        }
    }
}
