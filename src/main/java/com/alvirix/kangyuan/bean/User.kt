/*
 * Immutable record of one user's profile and account details; every property is nullable, so any
 * of them may be null.
 */
package com.alvirix.kangyuan.bean

/**
 * user_age is typed Any?, so callers must check its runtime type before reading it.
 */
data class User(
    val city: String?,
    val country: String?,
    val create_time: String?,
    val openid: String?,
    val province: String?,
    val unionid: String?,
    val user_age: Any?,
    val user_avatar: String?,
    val user_birth: String?,
    val user_device_token: String?,
    val user_gender: String?,
    val user_height: Int?,
    val user_id: Int?,
    val user_mobile: String?,
    val user_nickname: String?,
    val user_realname: String?,
    val user_remark: String?,
    val user_status: Int?,
    val user_token: String?,
    val user_weight: Int?
)
