package com.alvirix.kangyuan.service

/**

 * 用于传输的聊天对象

 */
data class RoomControlMessage(

        val type: String?,

        val user_list: List<String?>? = null
)
