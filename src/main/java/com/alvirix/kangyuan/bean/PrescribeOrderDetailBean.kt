/*
 * Groups one order with its prescriptions, user, case, member and shop, each nullable.
 */
package com.alvirix.kangyuan.bean

data class PrescribeOrderDetailBean(
    val order: Order?,
    val prescriptions: List<Prescription>?,
    val user: User?,
    val user_case: UserCase?,
    val member: PatientMemberBean?,
    val shop: ShopBean?
)
