/*
 * Binds message-subject rows with an avatar, name, description and time, plus an unread badge
 * counted from MessageBean rows in the local LitePal database. The count is queried on every bind.
 * The badge therefore changes only when a row is bound again, for example after notifyItemChanged
 * or after a new data set is supplied.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.getFriendlyDate
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_date
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.bean.MessageSubjectBean
import com.alvirix.kangyuan.databinding.ItemMessageSubjectBinding
import org.litepal.LitePal

class MessageSubjectAdapter : BaseQuickAdapter<MessageSubjectBean, BaseDataBindingHolder<ItemMessageSubjectBinding>>(
    R.layout.item_message_subject
){
    override fun convert(
        holder: BaseDataBindingHolder<ItemMessageSubjectBinding>,
        item: MessageSubjectBean
    ) {
        holder.dataBinding?.let {
            it.headIv.loadImage(item.subject_img)
            it.titleTv.text = item.subject_name
            it.contentTv.text = item.subject_desc
            it.timeTv.text = yyyy_MM_dd_HH_mm_ss_2_date(item.create_time ?: "").time.getFriendlyDate()
            // number of unread messages stored locally for this subject
            val count = LitePal.where("subject_id = ? and message_read is NULL", item.subject_id).count(
                MessageBean::class.java)
            // The badge shows the exact count, so 3 matching rows show "3" and zero hides the
            // badge. The query's is NULL test leaves out any row whose message_read has a value.
            if (count > 0){
                it.unReadCountTv.visibility = View.VISIBLE
                it.unReadCountTv.text = count.toString()
            }else{
                it.unReadCountTv.visibility = View.GONE
            }
            it.executePendingBindings()
        }
    }
}
