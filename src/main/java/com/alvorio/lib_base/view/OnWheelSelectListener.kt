/*
 * Callback base for a wheel picker with up to four wheels; every method has an empty body, so
 * callers override only what they use, and sureClick types only the first wheel's item and
 * position as non-null.
 */
package com.alvorio.lib_base.view

/**
 * @Description 滚轮选择控件的监听器
 */
open class OnWheelSelectListener{
    open fun wheelSelect1(item:String,position:Int) { }
    open fun wheelSelect2(item:String,position:Int) { }
    open fun wheelSelect3(item:String,position:Int) { }
    open fun wheelSelect4(item:String,position:Int) { }

    open fun sureClick(item1:String,position1:Int,
                       item2:String?,position2:Int?,
                       item3:String?,position3:Int?,
                       item4:String?,position4:Int?) { }
}
