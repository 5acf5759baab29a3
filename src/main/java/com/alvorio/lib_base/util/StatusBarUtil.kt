/*
 * Switches the status bar between a transparent overlay and a solid colour, and toggles dark or
 * light icons. Each method changes only its own systemUiVisibility bits, using or and and-not, so
 * other flags keep their settings.
 */
package com.alvorio.lib_base.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏：透明沉浸、颜色、亮色（深色图标）/暗色（浅色图标）模式
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    fun setTransparent(activity: Activity) {
        val window = activity.window
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // LAYOUT_FULLSCREEN lays content out under the status bar, and LAYOUT_STABLE keeps
                // the insets steady when the bars change.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 纯色状态栏，内容不再延伸到状态栏下面
     */
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Only LAYOUT_FULLSCREEN is removed, so LAYOUT_STABLE from setTransparent stays.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        window.statusBarColor = color
    }

    /**
     * 亮色模式：状态栏图标和文字为深色
     */
    fun setLightMode(activity: Activity) {
        // The light status bar flag exists from Android M; on earlier versions both mode methods
        // do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * 暗色模式：状态栏图标和文字为浅色
     */
    fun setDarkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
