/*
 * Lists medicine names as search results, one text row per MedicineBean, with the font size fixed
 * for each adapter instance.
 */
package com.alvirix.kangyuan.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean

class MedicineSearchAdapter(
    val textSize:Int = 14
) : BaseQuickAdapter<MedicineBean, BaseViewHolder>(
    R.layout.item_medicine_search
){
    override fun convert(holder: BaseViewHolder, item: MedicineBean) {
        // The size is applied in dp on every bind, so each recycled row takes this adapter's size.
        // With the default of 14, rows use 14dp.
        holder.getView<TextView>(R.id.name_tv).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        holder.setText(R.id.name_tv, item.m_name)
    }
}
