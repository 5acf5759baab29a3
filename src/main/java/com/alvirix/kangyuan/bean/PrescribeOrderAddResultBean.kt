/*
 * Holds an immutable record of order, payment, delivery and receiver values with no logic beyond
 * what a data class generates.
 */
package com.alvirix.kangyuan.bean

/**
 * All 31 properties are nullable vals, so callers must handle null for any of them. Times are kept
 * as raw strings rather than parsed dates, and amounts as Int. The generated equals, hashCode,
 * toString and copy cover every property.
 */
data class PrescribeOrderAddResultBean(
        val case_id: Int?,
        val create_time: String?,
        val order_amount: Int?,
        val order_cancel_time: String?,
        val order_discount_amount: Int?,
        val order_express_amount: Int?,
        val order_express_time: String?,
        val order_finish_time: String?,
        val order_from: String?,
        val order_goods_amount: Int?,
        val order_id: Int?,
        val order_message: String?,
        val order_number: String?,
        val order_op_amount: Int?,
        val order_pay_number: String?,
        val order_pay_time: String?,
        val order_pay_type: Int?,
        val order_pay_way: Int?,
        val order_receive_time: String?,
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
