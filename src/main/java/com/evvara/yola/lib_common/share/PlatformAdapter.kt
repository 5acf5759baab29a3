/*
 * Shows each PlatformBean as one grid item from item_platform by setting it as the item layout's
 * binding variable.
 */
package com.evvara.yola.lib_common.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ItemPlatformBinding

class PlatformAdapter:BaseQuickAdapter<PlatformBean,BaseDataBindingHolder<ItemPlatformBinding>>(
    R.layout.item_platform) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPlatformBinding>,
        item: PlatformBean
    ) {
        holder.dataBinding?.apply {
            bean=item
            // Applies the binding immediately, so a recycled holder shows the new item at once.
            executePendingBindings()
        }
    }
}
