/*
 * Pairs a jg_username with its jg_password as two non-null strings.
 */
package com.evvara.yola.lib_common.bean

data class IMAccountBean(val jg_username: String, val jg_password: String)
