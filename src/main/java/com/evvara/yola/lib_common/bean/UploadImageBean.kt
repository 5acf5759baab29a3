/*
 * Pairs an image's imageUrl and imagePath, with a mutable, nullable extra string.
 */
package com.evvara.yola.lib_common.bean

data class UploadImageBean(
    val imageUrl: String,
    val imagePath: String,
    var extra: String?
)
