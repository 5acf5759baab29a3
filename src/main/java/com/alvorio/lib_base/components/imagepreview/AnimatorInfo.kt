/*
 * Mutable snapshot of an animated image's alpha, scale, position and size.
 */
package com.alvorio.lib_base.components.imagepreview

data class AnimatorInfo(
    /**
     * 透明度
     */
    var alpha: Float,

    /**
     * 缩放比例
     */
    var scale: Float,

    var left: Float,
    var top: Float,
    var width: Float,
    var height: Float
)
