/*
 * Callbacks a navigator forwards to the indicator drawn under its titles: pager scroll and
 * selection events, plus every title's bounds once layout is done.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs

import com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 标题下方的指示器
 */
interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    /**
     * 标题布局完成后提供每个标题的位置
     */
    fun onPositionDataProvide(dataList: List<PositionData>)
}
