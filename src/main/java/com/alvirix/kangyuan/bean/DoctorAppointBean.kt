/*
 * Holds one appointment record with every field as a nullable String, so fees, times, ages and
 * status codes stay text and any of them may be absent.
 */
package com.alvirix.kangyuan.bean

/**
 * As a data class, equality, hashCode and copy cover all 24 properties, and numeric fields need
 * parsing before arithmetic.
 */
data class DoctorAppointBean(
    val appoint_date: String?,
    val appoint_fee: String?,
    val appoint_id:String?,
    val appoint_number:String?,
    val appoint_rand:String?,
    val appoint_status:String?,
    val begin_time:String?,
    val clinic_name:String?,
    val create_time:String?,
    val doctor_id:String?,
    val end_time:String?,
    val finish_time:String?,
    val member_id:String?,
    val pay_time:String?,
    val pay_type:String?,
    val pay_way:String?,
    val schedule_id:String?,
    val user_age:String?,
    val user_avatar:String?,
    val user_gender:String?,
    val user_id:String?,
    val user_mobile:String?,
    val user_nickname:String?,
    val user_realname:String?
)
