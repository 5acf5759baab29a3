/*
 * Binds each MedicineMethod to an item_medicine_avoid row, showing its name and letting isSelect
 * drive both the container's selected state and the name's text colour; both are set on every bind
 * so a recycled row never keeps a previous item's selection look.
 */
package com.alvirix.kangyuan.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R

class MethodAdapter :
    BaseQuickAdapter<MedicineMethod, BaseViewHolder>(R.layout.item_medicine_avoid) {
    override fun convert(holder: BaseViewHolder, item: MedicineMethod) {
        holder.setText(com.evvara.yola.lib_common.R.id.name_tv, item.name)
        holder.getView<ConstraintLayout>(R.id.container).isSelected = item.isSelect
        holder.setTextColor(
            com.evvara.yola.lib_common.R.id.name_tv,
            if (item.isSelect) 0xFFFFFFFF.toInt() else 0xFF6E6E6E.toInt()
        )
    }
}
