/*
 * Binds each MedicineBean to a medicine-library row. The image, name and m_op text are always set.
 * The description, taboo, recommended amount and limit views are shown only when they have
 * content. LoadMoreModule from the adapter library adds paging to the list.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.databinding.ItemMedicineLibraryBinding

class MedicineLibraryAdapter: BaseQuickAdapter<MedicineBean, BaseDataBindingHolder<ItemMedicineLibraryBinding>>(
    R.layout.item_medicine_library
), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMedicineLibraryBinding>,
        item: MedicineBean
    ) {
        holder.dataBinding?.let {
            it.iconIv.loadImage(item.m_img)
            it.nameTv.text = item.m_name
            it.opTv.text = item.m_op
            // Visibility is set in both branches because rows are recycled: a row that hid
            // effectTv for one item must show it again for the next.
            if (item.m_desc.isNullOrEmpty()){
                it.effectTv.visibility = View.GONE
            }else{
                it.effectTv.visibility = View.VISIBLE
                it.effectTv.text = item.m_desc
            }

            if (item.m_taboo.isNullOrEmpty()){
                it.avoidTv.visibility = View.GONE
            }else{
                it.avoidTv.visibility = View.VISIBLE
                it.avoidTv.text = item.m_taboo
            }

            // Hidden for null, empty or "0"; a decimal such as "2.5" is shown as it is.
            if (item.m_default.isNullOrEmpty() || item.m_default.toDouble() == 0.0){
                it.recommendTv.visibility = View.GONE
            }else{
                it.recommendTv.visibility = View.VISIBLE
                it.recommendTv.text = "推荐${item.m_default}${item.m_unit}"
            }

            // This uses the same rule as m_default. With m_limit "5" and m_unit "g" the text reads
            // "限制5g", while "0" or "0.0" hides the view.
            if (item.m_limit.isNullOrEmpty() || item.m_limit.toDouble() == 0.0){
                it.limitTv.visibility = View.GONE
            }else{
                it.limitTv.visibility = View.VISIBLE
                it.limitTv.text = "限制${item.m_limit}${item.m_unit}"
            }
            // Applies the pending data-binding changes now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            it.executePendingBindings()
        }
    }
}
