/*
 * Catches any exception thrown while ViewPager decides whether to intercept a touch, and returns
 * false so the gesture stays with the child view.
 */
package com.alvorio.lib_base.components.imagepreview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *
 * Description: 拦截触摸事件时忽略抛出的异常
 *
 */
class ImageViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }
}
