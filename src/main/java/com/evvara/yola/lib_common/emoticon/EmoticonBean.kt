/*
 * Emoticon record with name, path and time, stored through LitePal.
 */
package com.evvara.yola.lib_common.emoticon

import org.litepal.crud.LitePalSupport

data class EmoticonBean(var name: String, var path: String, var time: Long = 0L) :
    LitePalSupport()
