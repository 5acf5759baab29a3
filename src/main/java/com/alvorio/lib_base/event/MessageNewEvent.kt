package com.alvorio.lib_base.event

/**
 * 消息页面刷新
 */
class MessageNewEvent
