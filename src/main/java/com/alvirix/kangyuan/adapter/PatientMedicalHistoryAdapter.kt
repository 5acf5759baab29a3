/*
 * Binds each PatientMedicalHistoryBean to a data-bound order row with diagnosis, symptom text,
 * order time, status label, member name, avatar and relation tag. Every visual branch sets both
 * outcomes, so a recycled row never keeps the previous item's avatar, tag visibility or
 * background.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_MM_dd_HH_mm
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientMedicalHistoryBean
import com.alvirix.kangyuan.databinding.ItemPatientMedicalHistoryBinding

class PatientMedicalHistoryAdapter :
    BaseQuickAdapter<PatientMedicalHistoryBean, BaseDataBindingHolder<ItemPatientMedicalHistoryBinding>>(
        R.layout.item_patient_medical_history
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatientMedicalHistoryBinding>,
        item: PatientMedicalHistoryBean
    ) {
        holder.dataBinding?.let {
            it.diagnosisTv.text = item.case_diagnosis
            it.symptomTv.text = item.case_desc
            // A null order_time skips formatting and leaves the text empty; otherwise it is passed
            // through yyyy_MM_dd_HH_mm_ss_2_MM_dd_HH_mm.
            it.timeTv.text = item.order_time?.let { time -> yyyy_MM_dd_HH_mm_ss_2_MM_dd_HH_mm(time) }
            // Only the codes "0" to "4" and "9" have labels; any other value, null included,
            // clears the text.
            it.orderStatusTv.text = when (item.order_status) {
                "0" -> "待支付"
                "1" -> "待审核"
                "2" -> "待发货"
                "3" -> "待收货"
                "4" -> "已完成"
                "9" -> "已取消"
                else -> null
            }
            it.nameTv.text = item.member_name
            // With no avatar URL a gender placeholder is used: "1" picks one drawable, and every
            // other value, null included, picks the other.
            if (item.member_avatar.isNullOrEmpty()) {
                if (item.member_gender == "1") {
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_boy)
                } else {
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_girl)
                }
            } else {
                it.headerIv.loadImage(item.member_avatar)
            }
            // The tag is hidden for a null or empty relation, and only the exact value "本人" gets
            // the distinct background.
            if (item.member_relation.isNullOrEmpty()) {
                it.relationTv.visibility = View.GONE
            } else {
                it.relationTv.visibility = View.VISIBLE
                it.relationTv.text = item.member_relation
                if (item.member_relation == "本人") {
                    it.relationTv.setBackgroundResource(R.drawable.shape_patient_relatives_self)
                } else {
                    it.relationTv.setBackgroundResource(R.drawable.shape_patient_relatives)
                }
            }
            // Applying the bindings now keeps a recycled row from drawing stale values for a
            // frame.
            it.executePendingBindings()
        }
    }


}
