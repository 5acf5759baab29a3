/*
 * Reports zero strength for the bottom fading edge while the top keeps RecyclerView's default
 * strength, so only the top fades when fading edges are enabled.
 */
package com.alvirix.kangyuan.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 底部不显示渐变
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {
    override fun getBottomFadingEdgeStrength(): Float {
        return 0F
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }
}
