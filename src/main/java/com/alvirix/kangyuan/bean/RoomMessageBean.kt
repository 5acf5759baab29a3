/*
 * Pairs a message text with two user ids and a username, all defaulting to null.
 */
package com.alvirix.kangyuan.bean

data class RoomMessageBean(
    val userId:String?=null,
    val remoteUserId: String?=null,
    val username: String?=null,
    val message:String?=null
)
