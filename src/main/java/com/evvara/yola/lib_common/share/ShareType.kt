/*
 * The two content kinds ShareFragment can send: a web link or an image.
 */
package com.evvara.yola.lib_common.share

enum class ShareType{
    web,image
}
