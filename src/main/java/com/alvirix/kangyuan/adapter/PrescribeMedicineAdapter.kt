package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean

class PrescribeMedicineAdapter :
    BaseQuickAdapter<MedicineBean, BaseViewHolder>(R.layout.item_prescribe_medicine) {

    init {
        addChildClickViewIds(R.id.stock_info_iv)
    }

    override fun convert(holder: BaseViewHolder, item: MedicineBean) {
        holder.setText(R.id.name_tv, "${item.m_name}${item.m_num}${item.m_unit}")
        holder.setText(R.id.dose_tv, item.m_op)
        // The icon is gone when stock is empty, or when it is not -1 and exceeds m_num (null
        // counts as 0). For example, stock "5" with m_num 3 hides it, while "2" or "-1" shows it.
        holder.setGone(R.id.stock_info_iv,
            item.m_stock_num.isNullOrEmpty() || item.m_stock_num!!.toInt() != -1 && item.m_stock_num!!.toInt() > (item.m_num
                ?: 0))
    }
}
