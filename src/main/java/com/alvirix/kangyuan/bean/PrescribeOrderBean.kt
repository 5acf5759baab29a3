package com.alvirix.kangyuan.bean

/**
 * 处方单
 */
data class PrescribeOrderBean(
    val create_time: String?,
    val order_amount: String?,
    val order_goods_amount: String?,
    val order_id: String?,
    val order_number: String?,
    val order_op_amount: String?,
    val order_status: String?,
    val order_zh_amount: String?,
    val user_avatar: String?,
    val user_birth: String?,
    val user_gender: String?,
    val user_height: String?,
    val user_id: String?,
    val user_mobile: String?,
    val user_nickname: String?,
    val user_realname: String?,
    val user_weight: String?
)
