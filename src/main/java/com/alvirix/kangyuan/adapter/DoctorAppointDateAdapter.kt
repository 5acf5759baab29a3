/*
 * Shows yyyy-MM-dd date strings as weekday and month-day cells. The device's current date is
 * labelled "今天", and the cell at currentPosition is highlighted. currentPosition is public, and a
 * change only shows once the affected rows are rebound. The UpFetchModule and LoadMoreModule
 * modules are mixed in.
 */
package com.alvirix.kangyuan.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.util.getDate_y_M_d
import com.alvorio.lib_base.util.yyyy_MM_dd_2_E
import com.alvorio.lib_base.util.yyyy_MM_dd_2_MM_dd
import com.alvirix.kangyuan.R
import java.util.Calendar

class DoctorAppointDateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_appoint_date), UpFetchModule,
    LoadMoreModule{

    /**
     * -1 matches no row, so nothing is highlighted until this is set.
     */
    var currentPosition = -1


    override fun convert(holder: BaseViewHolder, bean: String) {
        val calendar: Calendar = Calendar.getInstance()
        // If today's date, formatted by getDate_y_M_d, equals the bean, "今天" replaces the weekday
        // name; otherwise the weekday comes from yyyy_MM_dd_2_E.
        val weekStr = if(calendar.timeInMillis.getDate_y_M_d() == bean.toString()) "今天" else yyyy_MM_dd_2_E(bean)

        holder.setText(R.id.week_tv,weekStr)
            .setText(R.id.date_tv, yyyy_MM_dd_2_MM_dd(bean))

        val layout = holder.getView<LinearLayout>(com.alvorio.lib_base.R.id.layout)
        val weekTv = holder.getView<TextView>(R.id.week_tv)
        val dateTv = holder.getView<TextView>(R.id.date_tv)
        weekTv.text = weekStr
        dateTv.text = yyyy_MM_dd_2_MM_dd(bean)

        // Compared with the holder's position at bind time. The selected cell uses colorPrimary
        // for both texts, and other cells use common colours 1 and 7.
        if (currentPosition == holder.adapterPosition) {
            weekTv.setTextColor(
                ActivityCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            dateTv.setTextColor(
                ActivityCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            weekTv.setTextColor(
                ActivityCompat.getColor(
                    context,
                    R.color.text_color_common_1
                )
            )
            dateTv.setTextColor(
                ActivityCompat.getColor(
                    context,
                    R.color.text_color_common_7
                )
            )
        }
    }
}
