/*
 * A FrameLayout that holds one navigator and forwards page events to it. Setting navigator
 * detaches the old one, puts the new one in as a full-size child if it is a View, and attaches it.
 * The three page methods do nothing while navigator is null.
 */
package com.alvorio.lib_base.components.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.alvorio.lib_base.components.magicindicator.abs.IPagerNavigator

/**
 * 页面指示器容器：显示一个 navigator，并把翻页事件转给它（见 ViewPagerHelper）
 */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var navigator: IPagerNavigator? = null
        set(value) {
            // Setting the same instance again does nothing, so it is not detached and attached
            // again.
            if (field === value) return
            field?.onDetachFromMagicIndicator()
            field = value
            // A navigator that is not a View still receives events but shows nothing.
            removeAllViews()
            if (value is View) {
                addView(value, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            // Attach runs after addView, so a navigator that builds its views in
            // onAttachToMagicIndicator is already a child.
            value?.onAttachToMagicIndicator()
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
