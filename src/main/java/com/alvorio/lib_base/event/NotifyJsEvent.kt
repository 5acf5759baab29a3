package com.alvorio.lib_base.event

/**
 * 通知js状态
 */
class NotifyJsEvent
