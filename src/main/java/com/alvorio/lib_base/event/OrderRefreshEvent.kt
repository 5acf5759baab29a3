package com.alvorio.lib_base.event

/**
 *订单刷新事件
 */
class OrderRefreshEvent
