/*
 * Binds each MedicineAvoid to an item_medicine_avoid row, showing its isSelect flag as both the
 * container's selected state and the name's text colour.
 */
package com.alvirix.kangyuan.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R

class Adapter : BaseQuickAdapter<MedicineAvoid, BaseViewHolder>(R.layout.item_medicine_avoid) {

    override fun convert(holder: BaseViewHolder, item: MedicineAvoid) {
        holder.setText(com.evvara.yola.lib_common.R.id.name_tv, item.name)
        // Rows are recycled, so selection and colour are set on every bind: white when selected,
        // grey otherwise.
        holder.getView<ConstraintLayout>(R.id.container).isSelected = item.isSelect
        holder.setTextColor(
            com.evvara.yola.lib_common.R.id.name_tv, if (item.isSelect) 0xFFFFFFFF.toInt()
            else 0xFF6E6E6E.toInt()
        )
    }
}
