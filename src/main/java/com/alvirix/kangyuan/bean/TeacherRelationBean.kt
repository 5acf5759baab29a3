/*
 * Immutable data class of twelve string fields, all nullable except doctor_master_id, so every
 * instance needs a non-null value for that field.
 */
package com.alvirix.kangyuan.bean

data class TeacherRelationBean(val agree_time: String?, val create_time: String?, val doctor_avatar: String?,
                               val doctor_gender: String?, val doctor_id: String?, val doctor_master_id: String,
                               val doctor_mobile: String?, val doctor_name: String?, val doctor_skills: String?,
                               val doctor_title: String?, val is_default: String?, val status: String?)
