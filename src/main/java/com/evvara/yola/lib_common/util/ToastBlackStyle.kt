/*
 * Supplies the toast look registered in thirdPartyInit: white 15sp text on black, 8dp corners,
 * 20dp start padding and 16dp top padding.
 */
package com.evvara.yola.lib_common.util

import android.content.Context
import android.graphics.Color

import com.hjq.toast.style.BaseToastStyle

class ToastBlackStyle(context: Context) : BaseToastStyle(context) {
    override fun getCornerRadius(): Int = dp2px(8f)
    override fun getTextSize(): Float = sp2px(15f).toFloat()
    override fun getPaddingStart(): Int = dp2px(20f)
    override fun getPaddingTop(): Int = dp2px(16f)
    override fun getBackgroundColor(): Int = Color.BLACK
    override fun getTextColor(): Int = Color.WHITE
}
