/*
 * Renders each DistrictBean as an item_district row by setting it as the row's data-binding
 * variable.
 */
package com.evvara.yola.lib_common.city_picker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ItemDistrictBinding

class DistrictAdapter : BaseQuickAdapter<DistrictBean,
        BaseDataBindingHolder<ItemDistrictBinding>>(R.layout.item_district) {

    override fun convert(holder: BaseDataBindingHolder<ItemDistrictBinding>, item: DistrictBean) {
        val bind = holder.dataBinding
        // When the holder has no binding, the row is left unbound.
        bind?.run {
            this.bean = item
            // Applies the new bean immediately rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            this.executePendingBindings()
        }
    }

}
