/*
 * Pairs an Int express_amount with a String user_address_id; both are nullable.
 */
package com.alvirix.kangyuan.bean

data class ExpressFeeBean(
    val express_amount: Int?,
    val user_address_id: String?
)
