package com.alvirix.kangyuan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 患者收货地址
 */
@Parcelize
data class PatientAddressBean(
    val user_address_id: String?,
    val user_id: String?,
    val reciver_name: String?,
    val reciver_mobile: String?,
    val province_code: String?,
    val province_name: String?,
    val city_code: String?,
    val city_name: String?,
    val district_code: String?,
    val district_name: String?,
    val address_detail: String?,
    val create_time: String?
) : Parcelable
