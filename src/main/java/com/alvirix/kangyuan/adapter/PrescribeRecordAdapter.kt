/*
 * Binds prescription records into list rows showing the name, diagnosis, symptoms, a chip-style
 * nested list of medicines and optional tags. Each row's nested RecyclerView gets its layout
 * manager and MedicineTemplateAdapter once, on first bind, and later binds only replace its list.
 * Lists longer than six show only the first six unless the item's expanded flag is set. Taps on
 * more_layout and but_put_behind reach the host's child click listener.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.databinding.ItemPrescribeRecordBinding

/**
 * 开方记录
 */
class PrescribeRecordAdapter :
    BaseQuickAdapter<PrescribeTemplateBean, BaseDataBindingHolder<ItemPrescribeRecordBinding>>(R.layout.item_prescribe_record),
    LoadMoreModule {
    init {
        // Clicks on but_put_behind and more_layout go to the child click listener.
        addChildClickViewIds(R.id.but_put_behind, R.id.more_layout)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeRecordBinding>,
        item: PrescribeTemplateBean
    ) {
        holder.dataBinding?.let {
            //名字：member_name 为空时显示 p_title，否则显示 member_name
            if (item.member_name.isNullOrEmpty()) {
                it.nameTv.text = item.p_title
            } else {
                it.nameTv.text = item.member_name
            }
           //诊断
            it.diagnosisTv.text = item.case_diagnosis
            //病症
            it.symptomTv.text = item.case_desc

            val recyclerView = it.medicalRecyclerView
            // A null layout manager marks a view that has not been set up. Recycled rows therefore
            // reuse their adapter instead of creating a new one on every bind.
            if (recyclerView.layoutManager == null) {
                val layoutManager = ChipsLayoutManager.newBuilder(context).build()
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = MedicineTemplateAdapter()
                recyclerView.isNestedScrollingEnabled = false
            }

            // A null list counts as size 0. For example, 8 medicines collapsed show items 0 to 5
            // with 展开更多. Expanded, they show all 8 with 点击收起.
            if ((item.medical_list?.size ?: 0) > 6) {
                it.moreLayout.visibility = View.VISIBLE
                if (item.expanded) {
                    it.moreTv.text = "点击收起"
                    it.moreIv.setImageResource(R.drawable.ic_more_up)
                    (recyclerView.adapter as MedicineTemplateAdapter).setList(item.medical_list)
                } else {
                    it.moreTv.text = "展开更多"
                    it.moreIv.setImageResource(R.drawable.ic_more_down)
                    (recyclerView.adapter as MedicineTemplateAdapter).setList(
                        item.medical_list?.subList(
                            0,
                            6
                        )
                    )
                }
            } else {
                // With six or fewer medicines the toggle is hidden, and the whole list, null
                // included, is passed to setList.
                it.moreLayout.visibility = View.GONE
                (recyclerView.adapter as MedicineTemplateAdapter).setList(item.medical_list)
            }

            // Both tag views hide when p_tags is null or empty. Otherwise both are shown again,
            // since the row may be recycled.
            if (item.p_tags.isNullOrEmpty()) {
                it.tagTypeTv.visibility = View.GONE
                it.tagTv.visibility = View.GONE
            } else {
                it.tagTypeTv.visibility = View.VISIBLE
                it.tagTv.visibility = View.VISIBLE
                it.tagTv.text = item.p_tags
            }

            it.executePendingBindings()
        }
    }
}
