/*
 * Shows a list of strings, setting each one as the text of item_tv in the
 * lib_base_item_bottom_select row layout.
 */
package com.alvorio.lib_base.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.R

/**
 * BottomSelectDialog 的选项列表，每项一行文字
 */
class ItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.lib_base_item_bottom_select) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_tv, item)
    }
}
