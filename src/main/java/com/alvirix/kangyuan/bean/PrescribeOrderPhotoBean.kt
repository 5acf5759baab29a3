/*
 * Holds one order photo record; every field, even age, ids and times, is a nullable string that
 * callers must null-check and parse.
 */
package com.alvirix.kangyuan.bean

data class PrescribeOrderPhotoBean(
    val address: String?,
    val age: String?,
    val check_time: String?,
    val create_time: String?,
    val doctor_id: String?,
    val doctor_photo_id: String?,
    val gender: String?,
    val mobile: String?,
    val order_id: String?,
    val order_number: String?,
    val photo: String?,
    val status: String?,
    val username: String?
)
