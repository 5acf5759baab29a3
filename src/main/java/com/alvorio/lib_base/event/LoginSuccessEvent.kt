package com.alvorio.lib_base.event

/**
 *登陆成功事件
 */
class LoginSuccessEvent
