/*
 * Reports to one registered OnScrollListener whether the view is moving or idle, alongside the raw
 * scroll offsets. Touch events feed a VelocityTracker, and a drag sets MOVE. On release, a fast
 * enough vertical velocity starts a fling on a private Scroller that starts at 0 and never moves
 * the view; it only times the fling. While needComputer is set, computeScroll polls that Scroller
 * and posts IDLE 300 ms after it ends or the content reaches an edge.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.Scroller

import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 *  用于滑动状态判断
 */
class StateNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    /**
     * State values passed to onScrollStateChanged; the view starts in IDLE.
     */
    companion object {
        const val SCROLL_STATE_IDLE: Int = 1
        const val SCROLL_STATE_MOVE: Int = 2
    }

    private var scrollState: Int = SCROLL_STATE_IDLE
    private var listener: OnScrollListener? = null
    /**
     * Set only on ACTION_UP so computeScroll tracks the fling; down, move and cancel clear it, so
     * a new touch stops that tracking.
     */
    private var needComputer: Boolean = false
    private var minFlingVelocity: Int = 0
    private var maxFlingVelocity: Int = 0
    private lateinit var velocityTracker: VelocityTracker

    private lateinit var scroller: Scroller

    init {
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        velocityTracker = VelocityTracker.obtain()
        scroller = Scroller(context)
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        if (listener != null) {
            listener?.onScrolled(this, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        velocityTracker.addMovement(ev)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                needComputer = false
            }
            MotionEvent.ACTION_MOVE -> {
                needComputer = false
                setScrollState(SCROLL_STATE_MOVE)
            }
            MotionEvent.ACTION_UP -> {
                needComputer = true
                // A unit of 1000 gives pixels per second, capped at the platform maximum; e.g.
                // releasing at 80 px/s against a minimum of 100 reports IDLE at once with no
                // fling.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                if (abs(velocityTracker.yVelocity) > minFlingVelocity) {
                    setScrollState(SCROLL_STATE_MOVE)
                    scroller.fling(0, 0, 0, velocityTracker.yVelocity.toInt(),
                            Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE)
                    postInvalidate()
                } else {
                    setScrollState(SCROLL_STATE_IDLE)
                }
                // Cleared after each gesture so the next gesture's velocity starts from its own
                // movements.
                velocityTracker.clear()
            }
            MotionEvent.ACTION_CANCEL -> {
                needComputer = false
                setScrollState(SCROLL_STATE_IDLE)
                velocityTracker.clear()
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (needComputer) {
            if (scroller.computeScrollOffset()) {
                // At either end the content cannot move further even while the Scroller still
                // runs, so idle is scheduled and no more frames are requested.
                if (!canScrollVertically(1) || !canScrollVertically(-1)) {
                    postDelayed({ setScrollState(SCROLL_STATE_IDLE) }, 300)
                } else {
                    postInvalidate()
                }
            } else {
                postDelayed({ setScrollState(SCROLL_STATE_IDLE) }, 300)
                needComputer = false
            }
        }
    }

    private fun setScrollState(scrollState: Int) {
        // Repeated states are dropped, so a stream of MOVE events yields one callback.
        if (scrollState == this.scrollState) return
        this.scrollState = scrollState
        listener?.onScrollStateChanged(this, scrollState)

    }

    fun setOnScrollListener(l: OnScrollListener) {
        this.listener = l
    }

    abstract class OnScrollListener {
        open fun onScrolled(view: StateNestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
        open fun onScrollStateChanged(view: StateNestedScrollView, state: Int) {}
    }
}
