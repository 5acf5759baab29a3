/*
 * Stacks a content TextView above a toggle TextView and decides during measurement whether the
 * text needs collapsing. setContent marks the view for a recount and requests layout. The next
 * onMeasure first measures with unlimited lines to learn the real line count, sets overflow, then
 * measures again under the resulting limit. update is the single place that maps overflow and
 * expanded onto maxLines, the ellipsis, and the toggle's visibility and label.
 */
package com.alvorio.lib_base.view.expandabletextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvorio.lib_base.R

/**
 * 可展开的文字：超过 maxCollapsedLines 行时折叠，下方显示 "展开"/"收起"。
 * 字号、颜色、初始内容取 android:textSize、android:textColor、android:text。
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val contentTv = TextView(context)
    private val toggleTv = TextView(context)
    private val maxCollapsedLines: Int
    private var overflow = false
    private var expanded = false
    /**
     * Set only by setContent and cleared by the first onMeasure after it, so lines are counted
     * once per new text rather than on every layout pass.
     */
    private var relayout = false

    init {
        orientation = VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        maxCollapsedLines = ta.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3)
        val textSize = ta.getDimension(
            R.styleable.ExpandableTextView_android_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        val textColor = ta.getColor(R.styleable.ExpandableTextView_android_textColor, 0xFF333333.toInt())
        val text = ta.getText(R.styleable.ExpandableTextView_android_text)
        ta.recycle()
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        contentTv.setTextColor(textColor)
        toggleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        toggleTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        toggleTv.visibility = GONE
        // A click only flips expanded and reapplies the limits; overflow is kept, because the text
        // and its line count have not changed.
        toggleTv.setOnClickListener {
            expanded = !expanded
            update()
        }
        addView(contentTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(toggleTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setContent(text)
    }

    /**
     * 设置内容，重新折叠；下次测量时按全文行数判断是否需要折叠
     */
    fun setContent(text: CharSequence?) {
        expanded = false
        relayout = true
        contentTv.text = text ?: ""
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (relayout) {
            relayout = false
            // 先按不限行数测量，得到全文行数
            overflow = false
            update()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Example: with maxCollapsedLines 3, text wrapping to 5 lines sets overflow, so update
            // caps it at 3 lines with an end ellipsis and shows 展开. Text of exactly 3 lines is
            // never collapsed.
            overflow = contentTv.lineCount > maxCollapsedLines
            update()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun update() {
        val collapsed = overflow && !expanded
        contentTv.maxLines = if (collapsed) maxCollapsedLines else Int.MAX_VALUE
        contentTv.ellipsize = if (collapsed) TextUtils.TruncateAt.END else null
        toggleTv.visibility = if (overflow) VISIBLE else GONE
        toggleTv.text = if (expanded) "收起" else "展开"
    }
}
