/*
 * Shows each patient's avatar in a room user row. When user_avatar is null, it falls back to a
 * bundled boy avatar drawable.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.databinding.ItemRoomUserBinding

class RoomUserAdapter :
    BaseQuickAdapter<PatientBean, BaseDataBindingHolder<ItemRoomUserBinding>>(R.layout.item_room_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemRoomUserBinding>, item: PatientBean) {
        holder.dataBinding?.let {
            it.headerIv.loadImage(item.user_avatar ?: R.drawable.ic_relation_avatar_boy)
            it.executePendingBindings()
        }
    }
}
