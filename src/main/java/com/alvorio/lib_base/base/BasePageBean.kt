/*
 * One page of items with its page number and total, plus is_show_wx.
 */
package com.alvorio.lib_base.base

data class BasePageBean<T> (
    val itemlist: List<T>,
    val page: Int,
    val pagetotal: Int,
    val is_show_wx: String
)
