/*
 * Arranges radio buttons in a grid of three columns instead of RadioGroup's single line. onMeasure
 * measures every child, adds up the tallest margin-inclusive child of each row and takes the full
 * width from the spec. onLayout places children left to right and starts a new row after every
 * third child, below the lowest bottom edge reached so far. Both passes use the same row rule, so
 * the measured height matches the placement.
 */
package com.alvirix.kangyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class ColumnRadioGroup extends RadioGroup {

    /**
     * Fixed at 3; nothing changes it, and both passes depend on the same value.
     */
    private int column = 3;

    public ColumnRadioGroup(Context context) {
        super(context);
    }

    public ColumnRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 布局的最大宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 先测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 最终决定此布局的高
        int height = 0;
        int childCount = getChildCount();
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            // Closes a row after each full set of column children or at the last child; with 7
            // children, rows close at i = 2, 5 and 6, giving three rows.
            if ((i + 1) % column == 0 || i == childCount - 1) {
                height += maxHeight;
                maxHeight = 0;
            }
        }
        // The width is taken from the spec whatever its mode; only the height comes from the
        // children.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowBottom = top;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int newLeft = left + params.leftMargin;
            int newTop = top + params.topMargin;
            // 在传入的布局的上下左右区域内给子布局布局
            child.layout(newLeft, newTop, newLeft + child.getMeasuredWidth(), newTop + child.getMeasuredHeight());
            // Includes the bottom margin, matching the row height used in onMeasure, so the next
            // row's top margin adds to it.
            rowBottom = Math.max(rowBottom, newTop + child.getMeasuredHeight() + params.bottomMargin);

            left = newLeft + child.getMeasuredWidth();
            // Wraps after each column-th child; the next row starts back at the left padding.
            if ((i + 1) % column == 0) {
                // 下一行从当前行最低子View的底部开始
                top = rowBottom;
                left = getPaddingLeft();
            }
        }
    }
}
