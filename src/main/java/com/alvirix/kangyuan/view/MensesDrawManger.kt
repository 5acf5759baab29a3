/*
 * Paints the parts of one schedule calendar cell: a status strip or tile labelled with the day's
 * work-time type, a rounded border for the selected day, and the day number or today's marker.
 * Each method lays out a square of side itemWidth, centred vertically in the cell. All methods
 * reuse one RectF and change the Paint passed in, so the caller's paint keeps the style, colour
 * and size set here. Past days, near days and later days are told apart by comparing against the
 * current clock and MensesCalculateUtil.scheduleDay.
 */
package com.alvirix.kangyuan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MensesCalculateUtil
import com.haibin.calendarview.WorkTimeInfo
import com.alvorio.lib_base.util.dp2px
import com.alvirix.kangyuan.R

class MensesDrawManger(val context: Context){

    /**
     * This is a shared scratch rectangle; every draw call overwrites it, so its value means
     * nothing between calls.
     */
    private val rectF = RectF()

    private var invalidDateColor = ContextCompat.getColor(context,R.color.color_calendar_invalid)

    private var dateColor = ContextCompat.getColor(context,R.color.text_color_common_3)

    private var borderColor = ContextCompat.getColor(context,R.color.color_calendar_border)

    private var workTimeTextSize = dp2px(context,10F)

    private var workTimeInvalidColor = ContextCompat.getColor(context,R.color.color_calendar_work_time_invalid)

    private var workTimeAllColor = ContextCompat.getColor(context,R.color.color_calendar_work_time_all)

    private var workTimeAMColor = ContextCompat.getColor(context,R.color.color_calendar_work_time_am)

    private var workTImePMColor = ContextCompat.getColor(context,R.color.color_calendar_work_time_pm)

    private var workTimeRestColor = ContextCompat.getColor(context,R.color.color_calendar_work_time_rest)

    private var checkedBorderWidth = dp2px(context,1F)

    private var rectCornerRadius = dp2px(context,4F)

    /**
     * Reused holder for today's date, refilled on each drawScheme call before days are compared.
     */
    private val todayCalendar = Calendar()
    /**
     * 绘制排班时间表
     */
    fun drawScheme(
        isWeek: Boolean,
        workTimeInfo: WorkTimeInfo?,
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        paint: Paint,
        itemWidth : Int,
        itemHeight : Int
    ) {
        // The horizontal offset is zero, so cx equals x; cy centres the square vertically, so
        // itemWidth 100 and itemHeight 120 give cy = y + 10.
        val cx: Float = x + (itemWidth - itemWidth * 1f) * 0.5f
        val cy: Float = y + (itemHeight - itemWidth * 1f) * 0.5f
        val cw: Float = itemWidth * 1f
        rectF.set(cx, cy, cx + cw, cy + cw)
        paint.alpha = 255
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.color = workTimeAllColor
        // With no WorkTimeInfo, the all-day colour and label stay; an unrecognised type falls to
        // the else branch with its own label.
        var defaultText = "全天"
        if(null != workTimeInfo){
            when(workTimeInfo.timeType){
                WorkTimeInfo.TimeType.ALL->{
                    paint.color = workTimeAllColor
                    defaultText = "全天"
                }
                WorkTimeInfo.TimeType.AM->{
                    paint.color = workTimeAMColor
                    defaultText = "上午"
                }
                WorkTimeInfo.TimeType.PM->{
                    paint.color = workTImePMColor
                    defaultText = "下午"
                }
                WorkTimeInfo.TimeType.REST->{
                    paint.color = workTimeRestColor
                    defaultText = "休息"
                }
                else -> {
                    paint.color = workTimeAllColor
                    defaultText = "未知"
                }
            }
        }

        val dp4 = dp2px(context,4F)
        val dp20 = dp2px(context,20F)
        //绘制底部的时间信息
        val bottomLeft = cx + dp4
        val bottomRight = cx + cw - dp4
        val bottombottom = cy + cw - dp4
        val bottomTop = cy + cw - dp20
        // Days earlier than now get a strip only when they have schedule data; otherwise nothing
        // is drawn for them.
        if(calendar.timeInMillis < java.util.Calendar.getInstance().timeInMillis){
            //过去的日子
            if (null != workTimeInfo){
                rectF[bottomLeft, bottomTop, bottomRight] = bottombottom
                paint.color = workTimeInvalidColor
                canvas.drawRoundRect(rectF,4F,4F,  paint)
                paint.color = Color.WHITE
                paint.textSize = workTimeTextSize
                // The baseline sits a fifth of the strip height below its centre, which is 3.2 dp
                // for the 16 dp strip, so the text lands roughly centred.
                canvas.drawText(defaultText, rectF.centerX(), rectF.centerY() + rectF.height() * 0.2f, paint)
            }
        }else{
            val now = java.util.Calendar.getInstance()
            todayCalendar.year = now.get(java.util.Calendar.YEAR)
            // java.util.Calendar months are 0-based, so the +1 converts them for todayCalendar.
            todayCalendar.month = now.get(java.util.Calendar.MONTH) + 1
            todayCalendar.day = now.get(java.util.Calendar.DAY_OF_MONTH)
            val differ = calendar.differ(todayCalendar)
            // Days other than today whose differ from today exceeds scheduleDay get a filled strip
            // in the work-time colour chosen above; the rest take the tile branch.
            if ((!calendar.isCurrentDay) && (differ > MensesCalculateUtil.scheduleDay)){
                rectF[bottomLeft, bottomTop, bottomRight] = bottombottom
                if(calendar.timeInMillis < java.util.Calendar.getInstance().timeInMillis && !calendar.isCurrentDay){
                    //过去的日子
                    paint.color = workTimeInvalidColor
                }
                canvas.drawRoundRect(rectF,4F,4F,  paint)
                paint.color = Color.WHITE
                paint.textSize = workTimeTextSize
                canvas.drawText(defaultText, rectF.centerX(), rectF.centerY() + rectF.height() * 0.2f, paint)
            }else{
                //未来可排班的日子
                paint.color = 0xfff2f2f2.toInt()
                // The square shrinks by 4 dp per side for a filled rounded tile; rectF is then
                // reset to the strip only to place the label, which gets no strip background.
                rectF.inset(dp4,dp4)
                canvas.drawRoundRect(rectF, rectCornerRadius, rectCornerRadius, paint)
                rectF[bottomLeft, bottomTop, bottomRight] = bottombottom
                paint.color = dateColor
                paint.textSize = workTimeTextSize
                canvas.drawText(defaultText, rectF.centerX(), rectF.centerY() + rectF.height() * 0.2f, paint)
            }
        }
    }

    /**
     * 绘制选中的日子
     */
    fun drawSelected(
        canvas: Canvas,
        x: Int,
        y: Int,
        paint: Paint,
        itemWidth : Int,
        itemHeight : Int
    ) {
        val cx: Float = x + (itemWidth - itemWidth * 1f) * 0.5f
        val cy: Float = y + (itemHeight - itemWidth * 1f) * 0.5f
        val cw: Float = itemWidth * 1f
        rectF.set(cx, cy, cx + cw, cy + cw)
        // Insetting by the stroke width keeps the border, which is centred on the path, inside the
        // square.
        rectF.inset(checkedBorderWidth, checkedBorderWidth)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = checkedBorderWidth
        paint.color = borderColor
        canvas.drawRoundRect(rectF, rectCornerRadius, rectCornerRadius, paint)
    }

    fun drawText(
        workTimeInfo: WorkTimeInfo?,
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        paint: Paint,
        itemWidth : Int,
        textBaseLine : Float
    ) {
        // Today shows a fixed marker instead of its number, always in the normal date colour;
        // other days before now are greyed.
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()
        if (calendar.isCurrentDay) {
            paint.color = dateColor
        }else{
            if(calendar.timeInMillis < java.util.Calendar.getInstance().timeInMillis){
                paint.color = invalidDateColor
            }else{
                paint.color = dateColor
            }
        }
        // The baseline is raised by a fifth of itemWidth, which is 20 px for 100 px cells, leaving
        // the lower part of the square to the strip.
        canvas.drawText(
            text,
            x + itemWidth.toFloat() / 2f,
            y + textBaseLine - itemWidth * 0.2f,
            paint
        )
    }
}
