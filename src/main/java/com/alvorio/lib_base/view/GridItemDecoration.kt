/*
 * Builder collects the margins and the gap, build() hands them to the private constructor, and
 * getItemOffsets turns each item's adapter position into a column and a row to fill its offset
 * Rect. The column count comes from GridLayoutManager.spanCount, or 1 under any other layout
 * manager, so a plain list follows the same edge and gap rules as a single column.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：四周留 horizontal/vertical 边距，格子之间留 size，每列宽度相等（单位 px）。
 * 例如 margin(10, 10).size(20)：边上 10，格子之间 20。
 */
class GridItemDecoration private constructor(
    private val horizontal: Int,
    private val vertical: Int,
    private val size: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (state.itemCount - 1) / spanCount
        // 每格分到的左右留白之和相同，列宽才相等
        val perItem = (horizontal * 2 + size * (spanCount - 1)) / spanCount
        // Worked case: horizontal 0, size 30 and three columns give perItem 20. Column 0 gets
        // 0/20, column 1 gets 10/10 and column 2 gets 20/0, so each gap sums to 30 and both outer
        // edges stay 0.
        outRect.left = horizontal + column * (size - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (row == 0) vertical else size
        outRect.bottom = if (row == lastRow) vertical else 0
    }

    class Builder(context: Context?) {
        private var horizontal = 0
        private var vertical = 0
        private var size = 0

        /**
         * 四周边距
         */
        fun margin(horizontal: Int, vertical: Int): Builder {
            this.horizontal = horizontal
            this.vertical = vertical
            return this
        }

        /**
         * 格子之间的间距
         */
        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        fun build() = GridItemDecoration(horizontal, vertical, size)
    }
}
