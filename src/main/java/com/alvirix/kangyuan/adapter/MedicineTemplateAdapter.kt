/*
 * Shows each template medicine as name, quantity and unit joined in one row, the same text
 * MedicineOrderDetailAdapter builds but through String.format, where a null field prints as
 * "null".
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean

class MedicineTemplateAdapter: BaseQuickAdapter<MedicineBean, BaseViewHolder>(
    R.layout.item_medicine_search
) {
    override fun convert(holder: BaseViewHolder, item: MedicineBean) {
        holder.setText(R.id.name_tv, String.format("%s%s%s", item.m_name, item.m_num, item.m_unit))
    }
}
