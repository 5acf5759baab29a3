/*
 * An image view shown as its own window over other apps through WindowManager. show and dismiss
 * check the showing flag, so repeated calls neither add the view twice nor remove a view that was
 * never added.
 */
package com.alvirix.kangyuan.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.alvirix.kangyuan.R

/**
 * 视频通话悬浮窗: a small view over other apps while the call screen is left (DoctorVideoService).
 */
class VoiceFloatingView(context: Context) : AppCompatImageView(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var showing = false

    init {
        setImageResource(R.drawable.ic_video_floating)
    }

    @Suppress("DEPRECATION")
    fun show() {
        if (showing) return
        // 72 dp in pixels; for example, at density 3 the window is 216 × 216 px.
        val size = (72 * resources.displayMetrics.density).toInt()
        val params = WindowManager.LayoutParams(
            size, size,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        windowManager.addView(this, params)
        // Set only after addView, so if addView throws, showing stays false.
        showing = true
    }

    fun dismiss() {
        if (!showing) return
        windowManager.removeView(this)
        showing = false
    }
}
