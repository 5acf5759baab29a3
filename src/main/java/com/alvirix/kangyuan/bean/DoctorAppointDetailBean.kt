/*
 * Groups a user, an appointment and a member object, and any of the three may be null.
 */
package com.alvirix.kangyuan.bean

data class DoctorAppointDetailBean(
    val user: PatientBean?,
    val user_appoint: DoctorAppointBean?,
    val user_member: PatientMemberBean?
)
