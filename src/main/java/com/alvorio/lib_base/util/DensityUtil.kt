/*
 * Converts dp to pixels and reads the screen size, using the system resources when no context is
 * given; for example, 12 dp at density 3 gives 36 px.
 */
package com.alvorio.lib_base.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point

/**
 * dp 转 px；context 为空时按系统密度计算
 */
fun dp2px(context: Context?, dp: Float): Float =
    dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density

/**
 * Gets another JVM name because it would clash with dp2px(Context, float).
 */
@JvmName("contextDp2px")
fun Context.dp2px(dp: Float): Float = dp2px(this, dp)

/**
 * 屏幕宽高（px），写入 point
 */
fun getScreenPoint(context: Context?, point: Point) {
    val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
    point.set(metrics.widthPixels, metrics.heightPixels)
}
