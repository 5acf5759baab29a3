/*
 * Carries three appointment counts as nullable strings, so parse them before doing arithmetic.
 */
package com.alvirix.kangyuan.bean

data class DoctorAppointCountBean(
    val count_total: String?,
    val count_wait: String?,
    val count_finish: String?
)
