package com.alvirix.kangyuan.bean

/**
 * Description:消息数bean
 */
data class MessageCountBean(
    val message_count: String?
)
