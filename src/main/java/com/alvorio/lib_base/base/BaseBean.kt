/*
 * Response wrapper holding a status code, a message and an optional typed payload.
 */
package com.alvorio.lib_base.base

data class BaseBean<T>(
    var status: Int = 0,
    var message: String = "",
    var data: T? = null
)
