package com.alvorio.lib_base.components.magicindicator.buildins.commonnavigator.model

/**
 * 一个标题在导航器中的位置（px）；content 为文字本身的左右边界
 */
class PositionData(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val contentLeft: Int,
    val contentRight: Int
)
