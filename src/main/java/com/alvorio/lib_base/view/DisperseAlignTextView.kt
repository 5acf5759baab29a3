/*
 * Single-line label that spreads its characters evenly across the padded width by drawing each
 * character itself.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 分散对齐的单行文字：字符均匀铺满整个宽度，用于 "姓    名" 这类标签对齐。
 * 多行或只有一个字符时按普通 TextView 绘制。
 */
class DisperseAlignTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val available = width - paddingLeft - paddingRight
        if (content.length < 2 || lineCount > 1 || available <= 0) {
            super.onDraw(canvas)
            return
        }
        // Because super.onDraw is skipped, the paint takes the current text colour and drawable
        // state here.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val charWidths = content.map { paint.measureText(it.toString()) }
        // 剩余空间平均分给字符间隙
        val gap = (available - charWidths.sum()) / (content.length - 1)
        var x = paddingLeft.toFloat()
        val y = baseline.toFloat()
        content.forEachIndexed { index, c ->
            canvas.drawText(c.toString(), x, y, paint)
            x += charWidths[index] + gap
        }
    }
}
