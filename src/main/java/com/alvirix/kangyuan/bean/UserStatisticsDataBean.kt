/*
 * Holds four nullable string counts; extending LitePalSupport lets LitePal save instances to its
 * database.
 */
package com.alvirix.kangyuan.bean

import org.litepal.crud.LitePalSupport

data class UserStatisticsDataBean(
    val order_count: String?,        //订单数量
    val record_count: String?,       //问诊数量
    val tpl_count: String?,          //模板数量
    val user_count: String?          //用户数量
):LitePalSupport()
