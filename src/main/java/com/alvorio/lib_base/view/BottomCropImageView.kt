/*
 * Draws the image scaled to fill the padded content area, cutting equal amounts off both sides and
 * all overflow off the bottom, recomputing the matrix on every draw.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BottomCropImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs , defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        // Scale the image to cover the view, centered horizontally and aligned to the top
        if (drawable != null) {
            val drawable = drawable
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val width = width - paddingLeft - paddingRight
            val height = height - paddingTop - paddingBottom

            // The larger ratio makes the image cover both sides: a 100x100 image in a 200x100 area
            // gets scale 2, so 200x200, and its lower 100 pixels overflow.
            val scale = Math.max(width / intrinsicWidth.toFloat(), height / intrinsicHeight.toFloat())
            imageMatrix.setScale(scale, scale)
            // The x offset is half the width overflow, which is 0 in that example.
            imageMatrix.postTranslate((width - intrinsicWidth * scale) * 0.5f, 0f)
        }
        super.onDraw(canvas)
    }
}
