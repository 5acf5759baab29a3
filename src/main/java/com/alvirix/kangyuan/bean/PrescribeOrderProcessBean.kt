/*
 * Groups an order, its process list, user and shop, any of which may be null.
 */
package com.alvirix.kangyuan.bean

data class PrescribeOrderProcessBean(
    val order: Order?,
    val process_list: List<Process>?,
    val user: User?,
    val shop: ShopBean?
)
