/*
 * Draws one straight line through the centre of the padded content area. Colour and dash lengths
 * are read from XML once in init, while the stroke width and the path are recomputed in every
 * onDraw, so a size change needs no extra call.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.alvorio.lib_base.R

/**
 * 分割线：宽大于高时画横线，否则画竖线，线宽为较短的一边。
 * 设置了 dashWidth 时为虚线，dashGap 为虚线间隔。
 */
class LineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LineView, defStyle, 0)
        paint.color = ta.getColor(R.styleable.LineView_lineColor, 0xFFE5E5E5.toInt())
        val dashWidth = ta.getDimension(R.styleable.LineView_dashWidth, 0f)
        // With no dashGap set, the gap equals the dash, so dashWidth 4dp alone gives 4dp on and
        // 4dp off; dashWidth 0 keeps the line solid.
        val dashGap = ta.getDimension(R.styleable.LineView_dashGap, dashWidth)
        ta.recycle()
        if (dashWidth > 0) {
            paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        path.reset()
        // A square area counts as horizontal. For a 100 by 2 content box the stroke is 2 and the
        // line runs at y = paddingTop + 1.
        if (w >= h) {
            paint.strokeWidth = h
            path.moveTo(paddingLeft.toFloat(), paddingTop + h / 2)
            path.lineTo(paddingLeft + w, paddingTop + h / 2)
        } else {
            paint.strokeWidth = w
            path.moveTo(paddingLeft + w / 2, paddingTop.toFloat())
            path.lineTo(paddingLeft + w / 2, paddingTop + h)
        }
        canvas.drawPath(path, paint)
    }
}
