package com.alvirix.kangyuan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 患者信息；member_self 为患者“本人”的家庭成员记录，appoint_id 由视频问诊时附加。
 */
@Parcelize
data class PatientBean(
    val user_id: String,
    val user_nickname: String?,
    val user_realname: String?,
    val user_avatar: String?,
    val user_gender: Int?,
    val user_marital_status: Int?,
    val user_mobile: String?,
    val user_age: String?,
    val user_birth: String?,
    val user_remark: String?,
    val create_time: String?,
    val member_self: PatientMemberBean?,
    var appoint_id: String? = null
) : Parcelable
