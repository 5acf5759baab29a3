/*
 * CommonNavigator calls getCount once per attach, calls getTitleView for each index and calls
 * getIndicator once; a null indicator means none is drawn.
 */
package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.abs

import android.content.Context

/**
 * CommonNavigator 的数据源：标题个数、每个标题、指示器（可为空）
 */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator?
}
