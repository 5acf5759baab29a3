/*
 * Connects a ViewPager to a MagicIndicator by forwarding the pager's page-change callbacks.
 */
package com.alvorio.lib_base.components.magicindicator

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {

    /**
     * 让 magicIndicator 跟随 viewPager 翻页，并立即同步到当前页
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        // Each call adds another listener, so binding the same pair twice forwards every event
        // twice.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // The listener only reports later changes, so the current page is pushed at once; for
        // example, a pager already on page 2 shows page 2 selected.
        magicIndicator.onPageSelected(viewPager.currentItem)
    }
}
