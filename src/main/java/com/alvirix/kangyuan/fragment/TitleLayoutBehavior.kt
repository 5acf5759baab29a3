/*
 * Fades a title bar as an AppBarLayout below it in a CoordinatorLayout moves. The title bar
 * depends on the app bar, pushes the first dependency's content down by its own height, and
 * changes the alpha of its title, message and back views as the app bar's bottom edge moves.
 */
package com.alvirix.kangyuan.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.alvirix.kangyuan.R

import io.github.iamyours.flingappbarlayout.AppBarLayout

class TitleLayoutBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {
    private var titleTv: View? = null
    private var backBtn: View? = null
    private var messageLayout: View? = null

    // dependency是AppBarLayout
    override fun layoutDependsOn(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        // Looked up on each dependency check. Views missing from the child stay null, and they are
        // then skipped when fading.
        titleTv = child.findViewById(R.id.title_tv)
        backBtn = child.findViewById(R.id.back_btn)
        messageLayout = child.findViewById(R.id.message_layout)
        return dependency is AppBarLayout
    }

    // 给第一个依赖的顶部留出标题栏的高度
    override fun onLayoutChild(parent: CoordinatorLayout, child: ViewGroup, layoutDirection: Int): Boolean {
        val dependencies = parent.getDependencies(child)
        val header = if (dependencies.isEmpty()) {
            null
        } else {
            dependencies[0]
        }
        // The top padding equals the title bar's measured height, so the header starts below the
        // bar.
        header?.setPadding(0, child.measuredHeight, 0,0)

        return super.onLayoutChild(parent, child, layoutDirection)


    }


    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        // Alpha is (bottom − height) / height, capped at 1 but with no lower limit. With height
        // 100: bottom 300 gives 1, bottom 150 gives 0.5, and bottom 50 gives -0.5.
        val alpha = Math.min((dependency.bottom - child.height) / child.height.toFloat(), 1f)
        titleTv?.alpha = alpha
        messageLayout?.alpha = alpha
        backBtn?.alpha = 1 - alpha
        return true
    }
}
