/*
 * Holds one patient case record together with its order and family-member details; every field is
 * nullable, so missing values stay null instead of failing construction.
 */
package com.alvirix.kangyuan.bean

data class PatientMedicalHistoryBean(
    val case_allergy: String?,
    val case_desc: String?,
    val case_diagnosis: String?,
    val case_history: String?,
    val case_id: String?,
    val case_images: List<CaseImage>?,
    val create_time: String?,
    val doctor_id: String?,
    val user_id: String?,
    val order_id: String?,
    val order_status: String?,
    val order_time: String?,
    val member_name: String?,
    val member_relation: String?,
    val member_gender: String?,
    val member_avatar: String?
)
