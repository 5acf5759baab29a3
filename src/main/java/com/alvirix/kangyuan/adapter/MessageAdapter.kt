/*
 * Binds message rows with an optional title, the content and a display time derived from
 * create_time. UpFetchModule lets the list fetch more items when it is scrolled to the top.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.getFriendlyDate
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_date
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.databinding.ItemMessageBinding

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseDataBindingHolder<ItemMessageBinding>>(
    R.layout.item_message
), UpFetchModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemMessageBinding>,
        item: MessageBean
    ) {
        holder.dataBinding?.let {
            // The title is hidden when null or empty but is still assigned on the next line, so a
            // recycled row never keeps an earlier title.
            it.titleTv.visibility = if (item.message_title.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.titleTv.text = item.message_title
            it.contentTv.text = item.message_content
            // A null create_time is passed to the parser as "". The resulting Date's millisecond
            // time is then formatted by getFriendlyDate.
            it.timeTv.text = yyyy_MM_dd_HH_mm_ss_2_date(item.create_time ?: "").time.getFriendlyDate()
        }
    }
}
