/*
 * Binds TeacherRelationBean rows into item_teacher_relation cards for a paged list, with load-more
 * support from LoadMoreModule. The constructor's type picks the mode: type 1 shows a default
 * marker and fixed set-default and delete buttons, while type 2 labels both buttons from the
 * relation's status. Taps on leftTv and rightTv come back through the adapter's child-click
 * listener, which only tells which button was pressed, so the action behind it depends on type and
 * status.
 */
package com.alvirix.kangyuan.adapter

import android.view.View

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.TeacherRelationBean
import com.alvirix.kangyuan.databinding.ItemTeacherRelationBinding

class TeacherRelationAdapter(val type: Int) : BaseQuickAdapter<TeacherRelationBean, BaseDataBindingHolder<ItemTeacherRelationBinding>>(R.layout.item_teacher_relation),
    LoadMoreModule {

    init {
        // Registering the ids once here makes both buttons of every bound row report taps through
        // the child-click listener.
        addChildClickViewIds(R.id.leftTv, R.id.rightTv)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherRelationBinding>, item: TeacherRelationBean) {
        holder.dataBinding?.apply {
            headerIv.loadImage(item.doctor_avatar)
            nameTv.text = item.doctor_name
            // GONE collapses the title's space; null and an empty string both count as no title.
            if (item.doctor_title.isNullOrEmpty()) {
                levelTv.visibility = View.GONE
            } else {
                levelTv.visibility = View.VISIBLE
                levelTv.text = item.doctor_title
            }
            skillTv.text = item.doctor_skills
            // Only type 1 touches defaultTv; INVISIBLE keeps its space, so names line up whether
            // or not a row is the default.
            if (type == 1) {
                defaultTv.visibility = if (item.is_default == "1") View.VISIBLE else View.INVISIBLE
            }
            // Status is a string code; for any other code the text is cleared, but the colour set
            // by an earlier binding of a recycled view stays.
            when (item.status) {
                "0" -> {
                    statusTv.text = "待确认"
                    statusTv.setTextColor(ActivityCompat.getColor(context, R.color.color_orange))
                }
                "1" -> {
                    statusTv.text = "已同意"
                    statusTv.setTextColor(ActivityCompat.getColor(context, R.color.text_color_common_9))
                }
                "2" -> {
                    statusTv.text = "已拒绝"
                    statusTv.setTextColor(ActivityCompat.getColor(context, R.color.color_red))
                }
                else -> {
                    statusTv.text = null
                }
            }
            when (type) {
                1 -> {
                    leftTv.text = "设为默认"
                    rightTv.text = "删除"
                }
                // The labels let a decided request be reversed; for example, status "2" (rejected)
                // offers delete and agree, status "1" offers delete and reject.
                2 -> {
                    when (item.status) {
                        "0" -> {
                            leftTv.text = "同意"
                            rightTv.text = "拒绝"
                        }
                        "1" -> {
                            leftTv.text = "删除"
                            rightTv.text = "拒绝"
                        }
                        "2" -> {
                            leftTv.text = "删除"
                            rightTv.text = "同意"
                        }
                    }
                }
            }
            // Applies the binding now rather than on the next frame, so the row is complete before
            // RecyclerView measures it.
            executePendingBindings()
        }
    }
}
