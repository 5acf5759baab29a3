/*
 * Province entry whose mutable checked flag records selection in place.
 */
package com.evvara.yola.lib_common.city_picker

data class ProvinceBean(
    val code:String,
    val level:String,
    val name:String,
    val parent_code:String,
    var checked:Boolean
)
