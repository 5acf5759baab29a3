/*
 * Supplies a tab navigator with one colour-changing title for each string in titleList and a line
 * indicator beneath. Tapping a title jumps the bound ViewPager straight to that page. The init
 * block picks the two title colours once from whiteMode. getTitleView then copies them onto every
 * title view the navigator asks for. getCount tells the navigator how many titles to request.
 */
package com.evvara.yola.lib_common.city_picker

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NavigatorAdapter constructor(
    private val viewPager: ViewPager,
    private val titleList: List<String>,
    private val titleSize: Float = 16f,
    private val selectedSize: Float = titleSize + 1,
    whiteMode: Boolean = false
) : CommonNavigatorAdapter() {

    private var selectColor = 0
    private var unSelectColor = 0

    init {
        // In white mode both colours are white, so selected and unselected titles differ only in
        // text size.
        if (whiteMode) {
            selectColor = Color.WHITE
            unSelectColor = Color.WHITE
        } else {
            // The literals are Long because they exceed Int.MAX_VALUE. toInt keeps the low 32
            // bits, which gives the negative ARGB Int that Android colours use.
            selectColor = 0xff333333.toInt()
            unSelectColor = 0xff95989C.toInt()
        }
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView =
            ColorTransitionPagerTitleView(context, titleSize, selectedSize)
        simplePagerTitleView.normalColor = unSelectColor
        simplePagerTitleView.selectedColor = selectColor
        // index comes from the navigator and must lie within 0 until getCount(), or the list
        // lookup throws.
        simplePagerTitleView.text = titleList[index]
        // The lambda captures this title's own index. Passing false switches to the page without
        // the smooth-scroll animation.
        simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index, false) }
        return simplePagerTitleView
    }

    /**
     * 下方指示器
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 1
        return indicator
    }
}
