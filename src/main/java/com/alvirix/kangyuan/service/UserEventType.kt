/*
 * Kinds of UserEvent: join, leave, the room's user list, hang-up.
 */
package com.alvirix.kangyuan.service

enum class UserEventType {

    USER_JOIN,
    USER_LEFT,
    //治疗室用户列表
    USER_LIST,
    //挂机
    USER_HANG_UP
}
