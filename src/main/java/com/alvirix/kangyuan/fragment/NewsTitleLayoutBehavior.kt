/*
 * Places a title bar inside a CoordinatorLayout according to how far a fling AppBarLayout has
 * collapsed. layoutDependsOn caches views from the child and parent and reports the AppBarLayout
 * as the dependency. onDependentViewChanged then turns the app bar's bottom into a fraction, fades
 * the indicator and more-news views with it, and lays the child out. The layout moves the child
 * between its expanded spot above the app bar's bottom and a spot centred level with the back
 * button. onLayoutChild reuses the last fraction, so a plain relayout keeps the same position.
 */
package com.alvirix.kangyuan.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvara.yola.lib_common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.github.iamyours.flingappbarlayout.AppBarLayout

class NewsTitleLayoutBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    private var indicatorView: View? = null
    private var newsMoreLayout: View? = null
    private var newsTitleTv: TextView? = null
    private var backBtn: View? = null
    /**
     * Starts at 1, the fully expanded position, so a layout before any dependency change puts the
     * child at its expanded spot; it is capped at 1 but can go below 0.
     */
    private var fraction: Float = 1f
    private var titleHeight: Int = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        layoutDirection: Int,
    ): Boolean {
        val dependencies = parent.getDependencies(child)
        // Only the first dependency is used; with none, returning false leaves the child to the
        // parent's default layout.
        val dependency = if (dependencies.isEmpty()) null else dependencies[0]
        if (dependency != null) {
            layoutChild(fraction, parent, child, dependency)
            return true
        }
        return false
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        indicatorView = child.findViewById(R.id.indicator)
        newsMoreLayout = child.findViewById(R.id.news_more_ll)
        newsTitleTv = child.findViewById(com.alvirix.kangyuan.R.id.title_tag_tv)
        backBtn = parent.findViewById(R.id.back_btn)
        refreshLayout = parent.findViewById(R.id.refresh_layout)
        recyclerView = parent.findViewById(R.id.recycler_view)
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {

        if (titleHeight == 0) {
            titleHeight = parent.findViewById<ViewGroup>(R.id.title_layout).height
        }
        // With titleHeight 100, an app bar bottom of 250 gives 1.5, capped to 1; a bottom of 150
        // gives 0.5, 100 gives 0, and anything lower gives a negative fraction.
        fraction = ((dependency.bottom - titleHeight) / titleHeight.toFloat()).coerceAtMost(1f)
        val l = fraction
        indicatorView?.let {
            it.alpha = l
        }
        newsMoreLayout?.let {
            it.alpha = fraction
        }
        layoutChild(fraction, parent, child, dependency)
        // Once the app bar is collapsed to the title height or beyond, nested scrolling is
        // switched off for the refresh layout and the list, and pull-to-refresh is enabled.
        if (fraction <= 0) {
            refreshLayout?.let {
                it.setEnableNestedScroll(false)
                it.setEnableRefresh(true)
            }
            recyclerView?.let {
                it.isNestedScrollingEnabled = false

            }
        }
        return true
    }

    private fun layoutChild(
        floatTmp: Float,
        parent: CoordinatorLayout,
        child: ViewGroup,
        localDependency: View
    ) {
        // x is the left edge that centres newsTitleTv horizontally in the parent, corrected by the
        // text's own left offset inside the child; y is the bottom edge that centres the title
        // vertically on the back button.
        val x = (parent.width / 2 - (newsTitleTv?.left ?: 0)) -
                (newsTitleTv?.width ?: 0) / 2
        val y = (backBtn?.top ?: 0) + (backBtn?.height ?: 0) / 2 +
                (newsTitleTv?.height ?: 0) / 2

        val params = child.layoutParams as CoordinatorLayout.LayoutParams

        // Interpolates linearly: fraction 1 gives the expanded left and bottom, fraction 0 gives x
        // and y; for example, x 200, an expanded left of 16 and fraction 0.5 give 200 + 0.5 × (16
        // − 200) = 108.
        val l = x + floatTmp * (parent.paddingLeft + params.leftMargin - x)
        val t = y + floatTmp * (localDependency.bottom - params.bottomMargin - y)
        // The child is laid out upward from bottom t so it keeps its measured height, and it
        // stretches to the parent's width minus the right margin.
        child.layout(
            l.toInt(),
            t.toInt() - child.measuredHeight,
            parent.width - params.rightMargin,
            t.toInt()
        )
    }
}
