/*
 * Holds a doctor's profile as a LitePal model, so instances can be saved and queried through
 * LitePalSupport. Every field is nullable, so data with missing values still maps onto it.
 */
package com.alvirix.kangyuan.bean

import org.litepal.crud.LitePalSupport

data class UserInfoBean(
    var check_time: String?,
    var create_time: String?,
    var doctor_avatar: String?,
    var doctor_birth: String?,
    var doctor_desc: String?,
    var doctor_fee: String?,
    var doctor_gender: Int?,
    var doctor_grade: Int?,
    var doctor_id: Int?,
    var doctor_level: String?,
    var doctor_mobile: String?,
    var doctor_name: String?,
    var doctor_qrcode: String?,
    var doctor_remark: String?,
    var doctor_sign: String?,
    var doctor_skills: String?,
    var doctor_status: Int?,
    var doctor_title: String?,
    var doctor_token: String?,
    var doctor_address: String?,
    var doctor_visited_num: Int?
): LitePalSupport()
