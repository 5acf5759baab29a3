/*
 * One region entry; checked can change so a list can mark the picked row in place.
 */
package com.evvara.yola.lib_common.city_picker

data class CityBean(
    val code: String,
    val level: String,
    val name: String,
    val parent_code: String,
    var checked: Boolean = false
)
