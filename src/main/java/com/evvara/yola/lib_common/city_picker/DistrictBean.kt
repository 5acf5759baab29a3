/*
 * Immutable record of one district entry: code, level, name and parent code.
 */
package com.evvara.yola.lib_common.city_picker

data class DistrictBean(
        val code:String,
        val level:String,
        val name:String,
        val parent_code:String
)
