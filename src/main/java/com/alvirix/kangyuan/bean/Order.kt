/*
 * Holds one order record as an immutable value: identifiers, status codes, integer amounts, times,
 * and receiver contact and address fields, with no logic beyond what a Kotlin data class
 * generates.
 */
package com.alvirix.kangyuan.bean

/**
 * Every property is nullable, so absent fields simply stay null; the cancel, express, finish, pay
 * and receive times are typed Any?, unlike the String create_time, so callers must check their
 * type before use.
 */
data class Order(
    val case_id: Int?,
    val create_time: String?,
    val order_amount: Int?,
    val order_cancel_time: Any?,
    val order_discount_amount: Int?,
    val order_express_amount: Int?,
    val order_express_time: Any?,
    val order_finish_time: Any?,
    val order_from: String?,
    val order_goods_amount: Int?,
    val order_id: Int?,
    val order_message: String?,
    val order_give: String?,
    val is_fan: String?,
    val is_fuzhen: String?,
    val order_number: String?,
    val order_op_amount: Int?,
    val order_pay_number: String?,
    val order_pay_time: Any?,
    val order_pay_type: String?,
    val order_pay_way: String?,
    val order_receive_time: Any?,
    val order_secret: Int?,
    val order_status: Int?,
    val order_type: Int?,
    val order_visit_days: Int?,
    val order_zh_amount: Int?,
    val receiver_address: String?,
    val receiver_city: String?,
    val receiver_district: String?,
    val receiver_mobile: String?,
    val receiver_name: String?,
    val receiver_province: String?,
    val user_id: Int?
)
