/*
 * Draws a rounded bar along the bottom of the view, with its ends interpolated between the bounds
 * of the current title and the next one. Title bounds arrive through onPositionDataProvide, and
 * scroll state through onPageScrolled and onPageSelected. Each of these stores its input and calls
 * invalidate, so onDraw repaints from the stored positions, position and offset.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.alvorio.lib_base.R
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.model.PositionData
import com.alvorio.lib_base.util.dp2px

/**
 * 标题下方的圆角横线，翻页时在两个标题之间平滑移动。
 * mode：MODE_MATCH_EDGE 与标题同宽，MODE_WRAP_CONTENT 与文字同宽，MODE_EXACTLY 固定 lineWidth。
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    var mode = MODE_MATCH_EDGE
    var lineHeight = dp2px(context, 3f)
    var lineWidth = dp2px(context, 12f)
    var color = ContextCompat.getColor(context, R.color.colorPrimary)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Empty until the titles are laid out, and onDraw draws nothing while it stays empty.
     */
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        val (startLeft, startRight) = lineBounds(position)
        // On the last title, lineBounds clamps position + 1 back to the same index, so the bar
        // keeps its size instead of moving.
        val (endLeft, endRight) = lineBounds(position + 1)
        // Example: offset 0.5, current bar 0..100 and next bar 100..220 give left 50 and right
        // 160. The bar fills the bottom lineHeight pixels of the view.
        rect.set(
            startLeft + (endLeft - startLeft) * offset, height - lineHeight,
            startRight + (endRight - startRight) * offset, height.toFloat()
        )
        paint.color = color
        // A corner radius of half the height makes both ends of the bar semicircular.
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }

    private fun lineBounds(index: Int): Pair<Float, Float> {
        // coerceIn keeps the index inside the list. The list must be non-empty here, and onDraw
        // checks that before calling.
        val data = positions[index.coerceIn(0, positions.size - 1)]
        return when (mode) {
            MODE_WRAP_CONTENT -> data.contentLeft.toFloat() to data.contentRight.toFloat()
            MODE_EXACTLY -> {
                val center = (data.left + data.right) / 2f
                center - lineWidth / 2 to center + lineWidth / 2
            }
            else -> data.left.toFloat() to data.right.toFloat()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList.toList()
        invalidate()
    }
}
