/*
 * Holds a nullable title and name that OrderCheckTipAdapter shows as one row.
 */
package com.alvirix.kangyuan.activity

data class OrderCheckBean(
        var title:String?=null,
        var name:String?=null
)
