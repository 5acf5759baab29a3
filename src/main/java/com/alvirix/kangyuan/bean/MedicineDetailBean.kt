package com.alvirix.kangyuan.bean

/**
 * Description:药品详情数据
 */
data class MedicineDetailBean(
    val m_id: String?,
    val m_name: String?,
    val m_fullname: String?,
    val m_letters: String?,
    val m_op : String?,
    val m_img : String?,
    val m_desc : String?,
    val m_price : String?,
    val m_cost : String?,
val m_stock : String?,
val m_limit : String?,
val m_unit : String?,
val m_default : String?,
val m_taboo : String?,
val m_remark : String?,
val create_time : String?
)
