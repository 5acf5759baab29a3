package com.alvorio.lib_base.event

/**
 *个人信息刷新
 */
class UserInfoRefreshEvent
