/*
 * Renders each room message as one line: the sender's username in blue bold, then a space, then
 * the plain message text.
 */
package com.alvirix.kangyuan.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.RoomMessageBean
import com.alvirix.kangyuan.databinding.ItemRoomMessageBinding

class RoomMessageAdapter :
    BaseQuickAdapter<RoomMessageBean, BaseDataBindingHolder<ItemRoomMessageBinding>>(R.layout.item_room_message) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRoomMessageBinding>,
        item: RoomMessageBean
    ) {
        holder.dataBinding?.let {
            val spannableString: SpannableString = SpannableString(item.username + " " + item.message)
            val colorSpan = ForegroundColorSpan(ActivityCompat.getColor(context, R.color.color_blue))
            val styleSpan = StyleSpan(Typeface.BOLD)
            // Both spans cover only the username prefix. For username "Ann" they cover indices 0
            // to 3, so the space and the message stay plain. A null username gives the range 0 to
            // 0, so no text is styled.
            spannableString.setSpan(colorSpan, 0, item.username?.length ?: 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(styleSpan, 0, item.username?.length ?: 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.messageTv.text = spannableString
            it.executePendingBindings()
        }
    }
}
