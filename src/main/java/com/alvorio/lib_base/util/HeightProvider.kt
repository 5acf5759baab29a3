/*
 * Measures the soft keyboard height with an invisible popup window that resizes with the keyboard.
 * After init shows the popup, each global layout of its view compares the bottom of the visible
 * frame with the tallest bottom seen so far. The listener receives the difference.
 */
package com.alvorio.lib_base.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 软键盘高度监听：一个 0 宽、满高、随键盘缩放的 PopupWindow，键盘弹出时它的可见区域变矮，
 * 差值就是键盘高度，键盘收起时回调 0。页面销毁时自动关闭。
 */
class HeightProvider(private val activity: Activity) : PopupWindow(activity),
    ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView = View(activity)
    private var listener: HeightListener? = null
    private var heightMax = 0

    init {
        contentView = rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Zero width and a transparent background keep the popup invisible. Full height with
        // ADJUST_RESIZE and INPUT_METHOD_NEEDED makes its window shrink above the keyboard.
        setBackgroundDrawable(ColorDrawable(0))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun init(): HeightProvider {
        if (!isShowing) {
            val decorView = activity.window.decorView
            // Posting waits until the decor view is attached, since showAtLocation needs a window
            // token. The inner check runs again in case the activity finished or another call
            // already showed the popup.
            decorView.post {
                if (!activity.isFinishing && !isShowing) {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
        return this
    }

    fun setHeightListener(listener: HeightListener): HeightProvider {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Example: a bottom of 2400 with no keyboard, then 1500 with the keyboard open, reports
        // 900, and reports 0 again once it closes.
        if (rect.bottom > heightMax) heightMax = rect.bottom
        listener?.onHeightChanged(heightMax - rect.bottom)
    }

    interface HeightListener {
        fun onHeightChanged(height: Int)
    }
}
