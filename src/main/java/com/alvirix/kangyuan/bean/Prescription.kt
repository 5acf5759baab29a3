package com.alvirix.kangyuan.bean

//处方
data class Prescription(
    val create_time: String?,
    val doctor_id: String?,
    val doctor_name: String?,
    val doctor_sign: String?,
    val medicals: List<MedicineBean>?,
    val p_dai: String?,
    val p_day_times: String?,
    val p_desc: String?,
    val p_handle_subtype: String?,
    val p_handle_type: String?,
    val p_id: String?,
    val p_num: String?,
    val p_pei: String?,
    val p_remark: String?,
    val p_status: String?,
    val p_taboo: String?,
    val p_times_eat: String?,
    val p_title: String?,
    val p_type: String?,
    val p_use_time: String?,
    val user_id: String?,
    val user_realname: String?
)
