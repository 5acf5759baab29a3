/*
 * Collects finger strokes into one Path and draws it with a 3 dp black pen that has round caps and
 * joins, for capturing a handwritten signature. Each touch-down starts a new sub-path in the same
 * Path, so all strokes stay until reset clears them, and isEmpty reports whether the path holds
 * any lines.
 */
package com.alvorio.lib_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.alvorio.lib_base.util.dp2px

class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {
    private val penPaint: Paint
    private val path: Path

    init {
        penPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        penPaint.color = Color.BLACK
        penPaint.style = Paint.Style.STROKE
        penPaint.strokeWidth = context.dp2px(3f)
        penPaint.strokeCap = Paint.Cap.ROUND
        penPaint.strokeJoin = Paint.Join.ROUND
        path = Path()
    }

    /**
     * 绘制Path
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.drawPath(path, penPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            }
        }
        postInvalidate()
        // Returning true for ACTION_DOWN is what lets the view receive the MOVE events of the same
        // gesture; every event also triggers a redraw.
        return true
    }

    fun reset() {
        path.reset()
        invalidate()
    }

    fun isEmpty(): Boolean {
        return path.isEmpty
    }
}
