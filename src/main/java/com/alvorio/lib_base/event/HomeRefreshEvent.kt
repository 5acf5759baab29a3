package com.alvorio.lib_base.event

/**
 * 首页刷新数据事件
 */
class HomeRefreshEvent
