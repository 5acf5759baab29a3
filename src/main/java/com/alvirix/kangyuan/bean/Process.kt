/*
 * Holds one processing step of an order; every field is nullable and there is no behaviour.
 */
package com.alvirix.kangyuan.bean

data class Process(
    val create_time: String?,
    val order_id: String?,
    val order_process_id: String?,
    val process_color: String?,
    val process_desc: String?,
    val process_limit: String?,
    val process_name: String?,
    val process_type: String?
)
