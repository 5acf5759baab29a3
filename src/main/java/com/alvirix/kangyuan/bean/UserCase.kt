/*
 * Immutable record of one user's medical case, tying a user_id and doctor_id to a CaseImage list.
 */
package com.alvirix.kangyuan.bean

data class UserCase(
    val case_allergy: String?,
    val case_desc: String?,
    val case_diagnosis: String?,
    val case_history: String?,
    val case_id: Int?,
    val case_images: List<CaseImage>?,
    val create_time: String?,
    val doctor_id: Int?,
    val user_id: Int?
)
