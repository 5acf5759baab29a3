package com.alvorio.lib_base.event

/**
 * 退出登陆成功
 */
class LogoutSuccessEvent
