/*
 * Draws circleCount dots in a centred row and one more dot in the indicate colour over the current
 * page's dot. Size comes from count, radius and spacing, so changing any of them asks for a new
 * layout. Page events store position and offset and redraw. Attach, detach and scroll-state events
 * are ignored.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.circlenavigator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.alvorio.lib_base.components.magicindicator.abs.IPagerNavigator
import com.alvorio.lib_base.util.dp2px

/**
 * 圆点导航器：circleCount 个圆点水平居中，当前页的圆点随翻页滑动。
 * radius、circleSpacing 单位为 px。
 */
class CircleNavigator(context: Context) : View(context), IPagerNavigator {

    var circleCount = 0
        set(value) {
            field = value
            // The measured size depends on the count, so layout is requested as well as a redraw.
            requestLayout()
            invalidate()
        }
    var radius = dp2px(context, 3f).toInt()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var circleSpacing = dp2px(context, 8f).toInt()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var circleColor = Color.GRAY
    private var indicateColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var position = 0
    private var offset = 0f

    /**
     * 未选中圆点的颜色
     */
    fun setCircleColor(color: Int) {
        circleColor = color
        invalidate()
    }

    /**
     * 当前页圆点的颜色
     */
    fun setIndicateColor(color: Int) {
        indicateColor = color
        invalidate()
    }

    /**
     * For example, 3 dots of radius 9 with spacing 24 give 3·18 + 2·24 = 102 px.
     */
    private fun contentWidth() =
        if (circleCount <= 0) 0 else circleCount * radius * 2 + (circleCount - 1) * circleSpacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps an exact spec; for wrap_content it uses the content size plus padding,
        // capped by an at-most limit.
        setMeasuredDimension(
            resolveSize(contentWidth() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(radius * 2 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (circleCount <= 0) return
        val step = radius * 2f + circleSpacing
        // startX is the centre of the first dot; for example, a width of 302 with 102 of content
        // gives 100 + 9 = 109.
        val startX = (width - contentWidth()) / 2f + radius
        val centerY = height / 2f
        paint.color = circleColor
        for (i in 0 until circleCount) {
            canvas.drawCircle(startX + i * step, centerY, radius.toFloat(), paint)
        }
        // The clamp keeps the dot inside the row if the count shrank below the stored position.
        val index = position.coerceIn(0, circleCount - 1)
        // The last dot has no next dot to slide toward. For example, with 3 dots, index 1 and
        // offset 0.5, the dot sits at startX + 1.5·step.
        val moving = if (index + 1 < circleCount) offset else 0f
        paint.color = indicateColor
        canvas.drawCircle(startX + (index + moving) * step, centerY, radius.toFloat(), paint)
    }

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        // The offset runs from 0 to 1 toward the next page and moves the dot proportionally in
        // onDraw.
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        // Clearing the offset snaps the dot onto the selected page.
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
