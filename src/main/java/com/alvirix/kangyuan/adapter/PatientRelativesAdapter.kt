/*
 * Binds each PatientMemberBean to a data-bound member row: avatar, name, phone, relation, gender
 * icon, age, months, marital status and a check icon. The select flag switches every row between a
 * picking layout with the check and edit icons and a normal layout with the prescribe and edit
 * buttons. Because select is a plain var, changing it only shows once rows are rebound. Taps on
 * the four action views reach the library's child-click listener, and LoadMoreModule adds paging
 * support.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.getAgeByBirth
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.yyyy_MM_dd_2_date
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.databinding.ItemPatientRelativesBinding

class PatientRelativesAdapter :
    BaseQuickAdapter<PatientMemberBean, BaseDataBindingHolder<ItemPatientRelativesBinding>>(R.layout.item_patient_relatives),
    LoadMoreModule {

    init {
        // These four views raise child-click events, and which of them are visible depends on
        // select and the item's fields.
        addChildClickViewIds(
            R.id.edit_iv,
            R.id.new_prescribe_tv,
            R.id.old_prescribe_tv,
            R.id.edit_tv,
        )
    }

    var select: Boolean = false // true：选中处方人模式、false：常规处方人模式

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatientRelativesBinding>,
        item: PatientMemberBean,
    ) {
        holder.dataBinding?.let {
            // An empty avatar falls back to a gender placeholder: "1" gets one drawable and every
            // other value, null included, gets the other.
            if (item.member_avatar.isNullOrEmpty()) {
                if (item.member_gender == "1") {
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_boy)
                } else {
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_girl)
                }
            } else {
                it.headerIv.loadImage(item.member_avatar)
            }
            it.nameTv.text = item.member_name
            it.phoneTv.text = "电话：${item.member_mobile}"
            it.relationTv.text = item.member_relation
            // Only genders "1" and "2" show an icon; anything else hides it, so a recycled row
            // never keeps an old icon.
            when (item.member_gender) {
                "1" -> {
                    it.genderIv.visibility = View.VISIBLE
                    it.genderIv.setImageResource(R.drawable.ic_gender_boy)
                }
                "2" -> {
                    it.genderIv.visibility = View.VISIBLE
                    it.genderIv.setImageResource(R.drawable.ic_gender_girl)
                }
                else -> it.genderIv.visibility = View.GONE
            }
            // The age view is visible when either birth date or stored age is present. A stored
            // age of "0" with no birth date therefore shows a visible but empty view.
            if (item.member_birth.isNullOrEmpty()) {
                if (item.member_age.isNullOrEmpty()) {
                    it.ageTv.visibility = View.GONE
                } else {
                    it.ageTv.visibility = View.VISIBLE
                }
            } else {
                it.ageTv.visibility = View.VISIBLE
            }
            // The birth date takes precedence over the stored age. A stored age of "0" leaves the
            // text empty.
            if (!item.member_birth.isNullOrEmpty()) {
                it.ageTv.text = "${getAgeByBirth(yyyy_MM_dd_2_date(item.member_birth))}岁"
            } else if (!item.member_age.isNullOrEmpty() && item.member_age.toInt() != 0) {
                it.ageTv.text = "${item.member_age}岁"
            } else {
                it.ageTv.text = null
            }
            // Months show only when non-empty and not zero; for example "3" gives the month view,
            // while "0" or null hide it.
            if (!item.member_month.isNullOrEmpty() && item.member_month.toInt() != 0) {
                it.monthTv.visibility = View.VISIBLE
                it.monthTv.text = "${item.member_month}月"
            } else {
                it.monthTv.visibility = View.GONE
            }
            // Only marital codes "1" and "2" get a label; any other value clears it.
            it.marryTv.text = when (item.member_marital_status) {
                "1" -> "已婚"
                "2" -> "未婚"
                else -> null
            }
            // The exact relation "本人" gets the distinct background, and every other value, null
            // included, gets the default one.
            if (item.member_relation == "本人") {
                it.relationTv.setBackgroundResource(R.drawable.shape_patient_relatives_self)
            } else {
                it.relationTv.setBackgroundResource(R.drawable.shape_patient_relatives)
            }
            // Each branch sets all five action views, so switching modes or recycling a holder
            // leaves no view from the other mode showing.
            if (select) {
                it.checkIv.visibility = View.VISIBLE
                it.newPrescribeTv.visibility = View.GONE
                it.oldPrescribeTv.visibility = View.GONE
                it.editTv.visibility = View.GONE
                it.editIv.visibility = View.VISIBLE
            } else {
                it.checkIv.visibility = View.GONE
                it.newPrescribeTv.visibility = View.VISIBLE
                it.editTv.visibility = View.VISIBLE
                it.editIv.visibility = View.GONE
                // The old-prescription button needs both is_fuzhen equal to "1" and a non-empty
                // order_id; either one alone keeps it hidden.
                if (item.is_fuzhen == "1") {
                    if (!item.order_id.isNullOrEmpty()) {
                        it.oldPrescribeTv.visibility = View.VISIBLE
                    } else {
                        it.oldPrescribeTv.visibility = View.GONE
                    }
                } else {
                    it.oldPrescribeTv.visibility = View.GONE
                }

            }
            // The check image follows item.checked in both modes, though it is only visible while
            // select is true.
            if (item.checked) {
                it.checkIv.setImageResource(R.drawable.ic_checked)
            } else {
                it.checkIv.setImageResource(R.drawable.ic_unchecked)
            }
            it.executePendingBindings()
        }
    }
}
