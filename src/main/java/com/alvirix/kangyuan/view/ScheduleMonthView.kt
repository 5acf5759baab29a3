/*
 * Month grid for a work schedule that hands all per-day drawing to one MensesDrawManger. Each
 * day's WorkTimeInfo is looked up in MensesCalculateUtil.calendarMap by the day's toString() and
 * passed along with the view's paints and cell sizes. Days missing from the map get null, which
 * the manager draws with its defaults.
 */
package com.alvirix.kangyuan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MensesCalculateUtil
import com.haibin.calendarview.MonthView
import com.haibin.calendarview.WorkTimeInfo
import com.alvorio.lib_base.util.dp2px

class ScheduleMonthView(context: Context) : MonthView(context) {

    private val drawManager = MensesDrawManger(context)

    override fun onPreviewHook() {
        // Day numbers use 16 dp text, and scheme shapes are filled rather than stroked.
        mCurMonthTextPaint.textSize = dp2px(context, 16f)
        mSchemePaint.style = Paint.Style.FILL
    }

    override fun calculate(calendar: Calendar?) {
        calendar?.let {
            // Every day gets the same non-empty scheme, so each day carries scheme data whether or
            // not it is in the map.
            it.scheme = "scheme"
        }
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

        canvas?.run {
            calendar?.let {
                val workTimeInfo : WorkTimeInfo? = if(MensesCalculateUtil.calendarMap.containsKey(it.toString())) MensesCalculateUtil.calendarMap[it.toString()] else null
                drawManager.drawScheme(
                    false,
                    workTimeInfo,
                    this,
                    it,
                    x,
                    y,
                    mSchemePaint,
                    mItemWidth,
                    mItemHeight
                )


            }
        }
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        canvas?.run {
            calendar?.let {
                // Only the border is drawn; the calendar and hasScheme are not consulted beyond
                // the null check.
                drawManager.drawSelected(this,x,y, mSelectedPaint,mItemWidth,mItemHeight)
            }
        }
        return true
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        canvas?.run {
            calendar?.let {
                // This is the same lookup as in onDrawScheme; drawText recolours
                // mCurMonthTextPaint.
                val workTimeInfo : WorkTimeInfo? = if(MensesCalculateUtil.calendarMap.containsKey(it.toString())) MensesCalculateUtil.calendarMap[it.toString()] else null
                drawManager.drawText(workTimeInfo
                    ,this,it,x,y, mCurMonthTextPaint,mItemWidth,mTextBaseLine)
            }
        }
    }
}
