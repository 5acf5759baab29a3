/*
 * MagicIndicator calls attach when a navigator is set, detach when it is replaced, and forwards
 * the three page callbacks with ViewPager's arguments.
 */
package com.alvorio.lib_base.components.magicindicator.abs

/**
 * MagicIndicator 里承载标题和指示器的导航器，接收 ViewPager 的翻页事件
 */
interface IPagerNavigator {
    fun onAttachToMagicIndicator()

    fun onDetachFromMagicIndicator()

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
