/*
 * Binds each photo record bean into one row of the photo diagnosis order list. The row shows a
 * coloured status label, a user line built from name, gender and age, the time and the photo, plus
 * address and phone rows that hide when empty. BaseQuickAdapter calls convert each time a row is
 * bound, and LoadMoreModule lets the list page in more beans. Taps on the img view reach whichever
 * child click listener the host sets.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeOrderPhotoBean
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderPhotoBinding

/**
 * 处方订单拍照辩证
 */
class PrescribeOrderPhotoAdapter :
    BaseQuickAdapter<PrescribeOrderPhotoBean, BaseDataBindingHolder<ItemPrescribeOrderPhotoBinding>>(R.layout.item_prescribe_order_photo),
    LoadMoreModule {
    init {
        // Clicks on the photo (img) go to the adapter's child click listener.
        addChildClickViewIds(R.id.img)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeOrderPhotoBinding>,
        item: PrescribeOrderPhotoBean
    ) {

        // If dataBinding is null, the ?.let skips the whole row. A status other than "0", "1" or
        // "2" sets nothing, so the row keeps the text and colour of the item it last showed.
        holder.dataBinding?.let {
            // 预约状态（0待处理 1已完成 ,2已作废）
            when (item.status) {
                "0" -> {
                    // 待处理
                    it.statusTv.text = "待处理"
                    it.statusTv.setTextColor(ActivityCompat.getColor(context, R.color.color_red))
                }
                "1" -> {
                    // 已完成
                    it.statusTv.text = "已完成"
                    it.statusTv.setTextColor(ActivityCompat.getColor(context, R.color.text_color_common_5))
                }
                "2" -> {
                    // 已作废
                    it.statusTv.text = "已作废"
                    it.statusTv.setTextColor(ActivityCompat.getColor(context, R.color.color_orange))
                }
            }
            /**
             * 拍照人信息
             */
            if (item.username.isNullOrEmpty()) {
                // The tag and value views hide together so no bare label is left. The else branch
                // makes both visible again because a recycled row may have hidden them.
                it.userTagTv.visibility = View.GONE
                it.userTv.visibility = View.GONE
            } else {
                it.userTagTv.visibility = View.VISIBLE
                it.userTv.visibility = View.VISIBLE
                // 1=男，2=女
                val gender = when (item.gender) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> null
                }
                // Age counts as missing when it is empty or zero. toInt throws
                // NumberFormatException on a non-numeric string. For example, age "0" gives null,
                // so a male user shows just "name 男".
                val age = if (item.age.isNullOrEmpty() || item.age.toInt() == 0) {
                    null
                } else {
                    item.age
                }
                // The text is picked from which of gender and age are present. For example, gender
                // "2" and age "30" give "name 女 30岁", and neither gives the bare name.
                if (gender == null && age == null) {
                    it.userTv.text = item.username
                } else if (gender != null && age != null) {
                    it.userTv.text = String.format("%s %s %s岁", item.username, gender, item.age)
                } else if (gender != null) {
                    it.userTv.text = String.format("%s %s", item.username, gender)
                } else if (age != null) {
                    it.userTv.text = String.format("%s %s岁", item.username, item.age)
                }
            }
            // 拍照时间
            it.timeTv.text = item.create_time
            // 拍照图片
            it.photoIv.loadImage(item.photo)
            // 地址
            if (item.address.isNullOrEmpty()){
                // This follows the same rule as the user line. An empty or null address hides both
                // views, and otherwise both are shown again and the text is set.
                it.addressTagTv.visibility = View.GONE
                it.addressTv.visibility = View.GONE
            } else {
                it.addressTagTv.visibility = View.VISIBLE
                it.addressTv.visibility = View.VISIBLE
                it.addressTv.text = item.address
            }

            // 手机号
            if (item.mobile.isNullOrEmpty()){
                // The phone row follows the same show-or-hide rule as the address, keyed on mobile
                // being null or empty.
                it.phoneTagTv.visibility = View.GONE
                it.phoneTv.visibility = View.GONE
            } else {
                it.phoneTagTv.visibility = View.VISIBLE
                it.phoneTv.visibility = View.VISIBLE
                it.phoneTv.text = item.mobile
            }
        }
    }
}
