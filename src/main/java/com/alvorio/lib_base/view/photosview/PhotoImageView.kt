/*
 * Sizes itself from the drawable's aspect ratio, falls back to normal ImageView measuring when
 * there is no drawable or it reports no intrinsic size, and drops its drawable when detached.
 */
package com.alvorio.lib_base.view.photosview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 自定义PhotoImageView ，高度为可用宽度的三分之一，宽度按图片宽高比计算
 */
class PhotoImageView : AppCompatImageView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            // E.g. a 900 px width spec and a 400x200 drawable give height 300 and width
            // 400*300/200 = 600; integer division truncates and the height spec is ignored.
            val height = MeasureSpec.getSize(widthMeasureSpec) / 3
            setMeasuredDimension(drawable.intrinsicWidth * height / drawable.intrinsicHeight, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setImageDrawable(null)
    }

}
