/*
 * Shows each medicine in an order's detail list as one line of name, quantity and unit joined with
 * no spaces, so "甘草", "10" and "g" read "甘草10g".
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean

class MedicineOrderDetailAdapter: BaseQuickAdapter<MedicineBean, BaseViewHolder>(
    R.layout.item_medicine_search
) {
    override fun convert(holder: BaseViewHolder, item: MedicineBean) {
        holder.setText(R.id.name_tv, "${item.m_name}${item.m_num}${item.m_unit}")
    }
}
