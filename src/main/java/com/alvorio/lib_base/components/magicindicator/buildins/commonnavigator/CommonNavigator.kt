/*
 * Builds its views in onAttachToMagicIndicator from the adapter. Titles sit in a horizontal
 * LinearLayout with the indicator layered above them in one FrameLayout, and the whole is wrapped
 * in a HorizontalScrollView unless isAdjustMode is set. onLayout records each title's bounds and
 * text span in positions, hands them to the indicator and scrolls to the selected title. While
 * scrolling, page events tell titles that they are leaving or entering; on selection, each title
 * is told it is selected or deselected. selectedIndex survives a rebuild and is applied again at
 * the end of attach.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.alvorio.lib_base.components.magicindicator.abs.IPagerNavigator
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 通用导航器：adapter 提供的标题横向排列，指示器画在标题上层。
 * isAdjustMode 为 true 时标题平分宽度，否则按内容宽度排列、可横向滚动，选中项滚到中间。
 * 两个属性都要在交给 MagicIndicator 之前设置。
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null

    private var scrollView: HorizontalScrollView? = null
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    private val positions = ArrayList<PositionData>()
    /**
     * Kept across re-attach so the rebuilt views show the same page.
     */
    private var selectedIndex = 0

    override fun onAttachToMagicIndicator() {
        // Everything is rebuilt from scratch; without an adapter the navigator stays empty.
        removeAllViews()
        val adapter = adapter ?: return
        val content = FrameLayout(context)
        val titles = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (i in 0 until adapter.getCount()) {
            // A title that is not a View is skipped, and after that, child indices no longer match
            // page indices.
            val titleView = adapter.getTitleView(context, i) as? View ?: continue
            // Zero width with weight 1 splits the width equally among titles.
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            titles.addView(titleView, lp)
        }
        val contentWidth = if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT
        content.addView(titles, LayoutParams(contentWidth, MATCH_PARENT))
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        if (isAdjustMode) {
            // With no scroll view, scrollToSelected returns early.
            scrollView = null
            addView(content, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(content, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            }
            addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        titleContainer = titles
        // Before the first layout, positions is empty, so no scroll happens here; onLayout scrolls
        // later.
        onPageSelected(selectedIndex)
    }

    override fun onDetachFromMagicIndicator() {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val titles = titleContainer ?: return
        // Rebuilt on every layout because title widths may change.
        positions.clear()
        for (i in 0 until titles.childCount) {
            val v = titles.getChildAt(i)
            // 文字宽度：TextView 按文字居中算，其它 View 取整个宽度
            val textWidth = (v as? TextView)?.let { it.paint.measureText(it.text.toString()).toInt() }
                ?: v.width
            // For example, a title at left 100 with width 120 and text width 60 gives a text span
            // of 130 to 190.
            val contentLeft = v.left + (v.width - textWidth) / 2
            positions.add(PositionData(v.left, v.top, v.right, v.bottom, contentLeft, contentLeft + textWidth))
        }
        // The same list object is passed each time and is refilled in place on the next layout.
        indicator?.onPositionDataProvide(positions)
        // Jumps without animation during layout.
        scrollToSelected(false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titleCount()
        // Only while between two pages that both have titles. For example, at position 1 with
        // offset 0.3, title 1 leaves and title 2 enters, both with 0.3.
        if (positionOffset > 0f && position + 1 < count) {
            title(position)?.onLeave(position, count, positionOffset, true)
            title(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        val count = titleCount()
        for (i in 0 until count) {
            // Each title gets exactly one of the two calls, so the previously selected title is
            // cleared too.
            if (i == position) title(i)?.onSelected(i, count) else title(i)?.onDeselected(i, count)
        }
        indicator?.onPageSelected(position)
        // Selection scrolls with animation, unlike the jump done in layout.
        scrollToSelected(true)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun titleCount() = titleContainer?.childCount ?: 0

    private fun title(index: Int) = titleContainer?.getChildAt(index) as? IPagerTitleView

    /**
     * 可滚动时把选中的标题滚到中间
     */
    private fun scrollToSelected(smooth: Boolean) {
        val scroll = scrollView ?: return
        val data = positions.getOrNull(selectedIndex) ?: return
        // Centre of the selected title minus half the visible width; for example, a title from 300
        // to 420 in a 360-wide view gives 360 − 180 = 180.
        val x = (data.left + data.right) / 2 - scroll.width / 2
        if (smooth) scroll.smoothScrollTo(x, 0) else scroll.scrollTo(x, 0)
    }
}
