/*
 * Callbacks one navigator title receives: an immediate select or deselect, plus gradual enter and
 * leave progress while the pager scrolls between pages.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs

/**
 * 导航器中的一个标题
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /**
     * 离开选中状态的过程，leavePercent 从 0 到 1
     */
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    /**
     * 进入选中状态的过程，enterPercent 从 0 到 1
     */
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
