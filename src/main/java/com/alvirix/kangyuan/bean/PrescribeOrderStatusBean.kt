/*
 * Wraps a single nullable order status, held as text rather than a number.
 */
package com.alvirix.kangyuan.bean

data class PrescribeOrderStatusBean(
    val order_status: String?
)
