/*
 * Text title that switches its colour and sp size at once on select and deselect. While the pager
 * scrolls, it blends only the colour between normalColor and selectedColor.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.titles

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.alvorio.lib_base.util.dp2px

/**
 * 文字标题：翻页时颜色在 normalColor 与 selectedColor 之间渐变，选中时字号（sp）变为 selectedSize
 */
class ColorTransitionPagerTitleView(
    context: Context,
    private val normalSize: Float = 16f,
    private val selectedSize: Float = normalSize
) : TextView(context), IPagerTitleView {

    /**
     * Both colours start at 0, which is fully transparent in ARGB, so set them before the title is
     * shown.
     */
    var normalColor = 0
    var selectedColor = 0

    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        val padding = dp2px(context, 10f).toInt()
        setPadding(padding, 0, padding, 0)
        textSize = normalSize
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        textSize = selectedSize
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        textSize = normalSize
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // ArgbEvaluator returns the start colour at 0 and the end colour at 1, so leaving fades
        // from selectedColor to normalColor. The size changes only in onSelected and onDeselected.
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
    }
}
