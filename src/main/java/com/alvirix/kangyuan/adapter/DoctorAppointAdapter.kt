/*
 * Binds each doctor appointment to a data-binding row showing clinic, status text and colour,
 * patient avatar, name, gender and age, phone, time range and fee. The finish, receive and
 * prescribe views are registered for child clicks, so the host's child-click listener handles
 * them. LoadMoreModule is mixed in for paging.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_HH_mm
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.DoctorAppointBean
import com.alvirix.kangyuan.databinding.ItemDoctorAppointBinding

/**
 * 医生预约 adapter
 */
class DoctorAppointAdapter :
    BaseQuickAdapter<DoctorAppointBean, BaseDataBindingHolder<ItemDoctorAppointBinding>>(
        R.layout.item_doctor_appoint
    ), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.finish_tv)
        addChildClickViewIds(R.id.receive_tv)
        addChildClickViewIds(R.id.prescribe_tv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDoctorAppointBinding>, bean: DoctorAppointBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.clinicTv.text = bean.clinic_name

        var status: String? = null
        // Status codes 0, 1, 2 and 9 map to labels. Any other code leaves status null, which
        // clears the status text.
        when (bean.appoint_status) {
            "0" -> {
                status = "待付款"
            }
            "1" -> {
                status = "待看诊"
            }
            "2" -> {
                status = "已看诊"
            }
            "9" -> {
                status = "已取消"
            }
        }
        binding.statusTv.text = status
        // The finish button is hidden only for status "2".
        if (bean.appoint_status == "2") {
            binding.finishTv.visibility = View.GONE
        } else {
            binding.finishTv.visibility = View.VISIBLE
        }
        if (bean.appoint_status == "1") {
            // Status "1" uses a fixed ARGB colour; every other status uses text_color_common_9.
            binding.statusTv.setTextColor(0xFFF9341B.toInt())
        } else {
            binding.statusTv.setTextColor(
                ActivityCompat.getColor(
                    context,
                    R.color.text_color_common_9
                )
            )
        }

        binding.headerIv.loadImage(bean.user_avatar)
        binding.nameTv.text = bean.user_nickname

        // Any gender other than "1", including null, shows as "女".
        val gender = if (bean.user_gender == "1") "男" else "女"
        // A null age drops the age part. For example, gender "1" with age 30 gives "男 30岁", and
        // with a null age just "男".
        val ageStr = if (bean.user_age == null) {
            "%s".format(gender)
        } else {
            "%s %s岁".format(gender, bean.user_age)
        }
        binding.genderAgeTv.text = ageStr
        binding.phoneTv.text = bean.user_mobile
        // A null begin or end time is printed by format as "null".
        binding.reserveTimeTv.text = "%s %s ~ %s".format(
            bean.appoint_date,
            bean.begin_time?.let { yyyy_MM_dd_HH_mm_ss_2_HH_mm(it) },
            bean.end_time?.let { yyyy_MM_dd_HH_mm_ss_2_HH_mm(it) },
        )
        // The fee is divided by 100, so "1250" gives "12.50元". A null fee gives "0.00元".
        val consultFee = (bean.appoint_fee?.toFloat() ?: 0f) / 100
        binding.consultFeeTv.text = "%.2f元".format(consultFee)
        binding.executePendingBindings()
    }
}
