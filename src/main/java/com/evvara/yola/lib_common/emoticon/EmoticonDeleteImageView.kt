/*
 * Delete key for the emoticon panel that calls the registered block once on a quick tap and
 * repeatedly while held, using a main-thread Handler for the repeats.
 */
package com.evvara.yola.lib_common.emoticon

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.appcompat.widget.AppCompatImageView

/**
 * desc   : 表情面板中删除按钮的自定义View
 */
class EmoticonDeleteImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    private var deleteBlock: (() -> Unit)? = null  //自动删除字符方法
    private var downTime: Long = 0L  //当前手指按下的时间
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()//长按与点击事件对应的超时时间
    private val tapTimeout = ViewConfiguration.getTapTimeout() //点击事件对应的超时时间
    private val handle = Handler(Looper.getMainLooper())

    /**
     * Reposts itself after each call, so after the long-press delay the block runs every 50 ms
     * until UP or CANCEL removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            deleteBlock?.invoke()
            handle.postDelayed(this, 50L)  //每50毫秒更新一次
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {  //手指按下
                isPressed = true  //设置正在按下（点击）的状态
                downTime = System.currentTimeMillis() //当前手指按下的时间
                // Example: a finger held 1 s past the long-press timeout yields about 21
                // deletions, one at the timeout and then one per 50 ms.
                handle.postDelayed(runnable, longPressTimeout.toLong()) //开始发送消息，在Runnable中循环执行删除的代码
                return true
            }
            MotionEvent.ACTION_UP -> {  //手指松开
                isPressed = false
                // A release after tapTimeout but before longPressTimeout deletes nothing, since
                // neither this branch nor the runnable fires.
                if (System.currentTimeMillis() - downTime <= tapTimeout) { //单击事件
                    deleteBlock?.invoke()
                }
                handle.removeCallbacks(runnable)//移除runnable消息
                return true
            }
            MotionEvent.ACTION_CANCEL -> {  //触摸被取消时同样停止循环删除
                isPressed = false
                handle.removeCallbacks(runnable)
                return super.onTouchEvent(event)
            }
            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Replaces any earlier block; with none set, touches only change the pressed state.
     */
    fun emoticonDeleteListener(block: () -> Unit) {
        deleteBlock = block  //赋值删除字符的方法
    }


}
