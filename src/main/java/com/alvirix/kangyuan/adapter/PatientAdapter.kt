/*
 * Binds patient rows with an avatar that falls back on gender, a nickname, marital status, phone,
 * gender icon and age. Each optional field is hidden or cleared when absent, and each view's state
 * is set on every bind because rows are recycled. Age is computed from user_birth when present, in
 * preference to the stored user_age.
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
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.databinding.ItemPatientBinding

class PatientAdapter: BaseQuickAdapter<PatientBean, BaseDataBindingHolder<ItemPatientBinding>>(
    R.layout.item_patient
), LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemPatientBinding>,
        item: PatientBean
    ) {
        holder.dataBinding?.let {
            if (item.user_avatar.isNullOrEmpty()){
                // Any gender other than 1, such as 2 or 0, gets the girl avatar, while the gender
                // icon below appears only for 1 or 2.
                if (item.user_gender != 1){
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_girl)
                }else{
                    it.headerIv.loadImage(R.drawable.ic_relation_avatar_boy)
                }
            }else{
                it.headerIv.loadImage(item.user_avatar)
            }
            it.nameTv.text = item.user_nickname
            // Codes other than 1 (已婚, married) and 2 (未婚, unmarried) set null text, which leaves
            // the view empty.
            it.marryTv.text = when(item.user_marital_status){
                1 -> "已婚"
                2 -> "未婚"
                else -> null
            }

            if (item.user_mobile.isNullOrEmpty()){
                it.phoneTv.visibility = View.GONE
            }else{
                it.phoneTv.visibility = View.VISIBLE
                it.phoneTv.text = "电话：${item.user_mobile}"
            }

            when(item.user_gender){
                1 -> {
                    it.genderIv.visibility = View.VISIBLE
                    it.genderIv.setImageResource(R.drawable.ic_gender_boy)
                }
                2 -> {
                    it.genderIv.visibility = View.VISIBLE
                    it.genderIv.setImageResource(R.drawable.ic_gender_girl)
                }
                else -> it.genderIv.visibility = View.GONE
            }

            // The view is shown if either source exists, and user_birth takes priority. A birth
            // date together with age "35" shows the computed age, while age "35" alone shows
            // "35岁". With both empty the view is hidden and its text is left unchanged.
            it.ageTv.visibility = if (!item.user_birth.isNullOrEmpty() || !item.user_age.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!item.user_birth.isNullOrEmpty()){
                it.ageTv.text = "${getAgeByBirth(yyyy_MM_dd_2_date(item.user_birth))}岁"
            }else if(!item.user_age.isNullOrEmpty()){
                it.ageTv.text = "${item.user_age}岁"
            }
            it.executePendingBindings()
        }
    }
}
