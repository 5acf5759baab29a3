/*
 * Binds each prescription template into a list row: its title, a chip-laid-out nested list of
 * medicines, optional tags, and edit/delete/use/more tap targets that reach the adapter's
 * child-click listener. The nested medicine list is built once per row view and reused when that
 * view is rebound. Whether a long list is cut to six medicines depends on the bean's expanded
 * flag, so that state is kept on the item rather than on the view.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.dp2px
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.databinding.ItemPrescribeTemplateBinding

class PrescribeTemplateAdapter :
    BaseQuickAdapter<PrescribeTemplateBean, BaseDataBindingHolder<ItemPrescribeTemplateBinding>>(
        R.layout.item_prescribe_template
    ), LoadMoreModule {

    /**
     * Read on every bind. When it is false, the edit/delete group and its divider are hidden. Rows
     * already on screen only pick up a change when they are rebound.
     */
    var showDelete = false

    init {
        addChildClickViewIds(R.id.edit_tv, R.id.delete_tv, R.id.use_layout, R.id.more_layout)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrescribeTemplateBinding>,
        item: PrescribeTemplateBean
    ) {
        holder.dataBinding?.apply {
            nameTv.text = item.p_title
            // A recycled row keeps its layout manager and MedicineTemplateAdapter, so this setup
            // runs only for a freshly inflated row. The MedicineTemplateAdapter casts below depend
            // on it having run.
            if (medicalRecyclerView.layoutManager == null) {
                medicalRecyclerView.layoutManager = ChipsLayoutManager.newBuilder(context).build()
                medicalRecyclerView.adapter = MedicineTemplateAdapter()
                medicalRecyclerView.isNestedScrollingEnabled = false
            }
            val size = 6
            // With 8 medicines and expanded false, the more toggle shows and only subList(0, 6) is
            // bound. With exactly 6 medicines the toggle is hidden and all six are shown.
            if ((item.medical_list?.size ?: 0) > size) {
                moreLayout.visibility = View.VISIBLE
                if (item.expanded) {
                    moreTv.text = "点击收起"
                    moreIv.setImageResource(R.drawable.ic_more_up)
                    (medicalRecyclerView.adapter as MedicineTemplateAdapter).setList(item.medical_list)
                } else {
                    moreTv.text = "展开更多"
                    moreIv.setImageResource(R.drawable.ic_more_down)
                    (medicalRecyclerView.adapter as MedicineTemplateAdapter)
                        .setList(item.medical_list?.subList(0, size))
                }
            } else {
                moreLayout.visibility = View.GONE
                (medicalRecyclerView.adapter as MedicineTemplateAdapter).setList(item.medical_list)
            }
            if (!showDelete) {
                group.visibility = View.GONE
                line2.visibility = View.GONE
                // goneTopMargin only applies when the view that line3 is constrained to is GONE.
                // It is 0 while the more toggle is visible and 15dp when the toggle is hidden too.
                if (moreLayout.visibility == View.VISIBLE) {
                    (line3.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = 0
                } else {
                    (line3.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin =
                        dp2px(context, 15f).toInt()
                }
            }
            // Null and empty tags are treated alike, and both tag views are hidden or shown
            // together.
            if (item.p_tags.isNullOrEmpty()) {
                tagTypeTv.visibility = View.GONE
                tagTv.visibility = View.GONE
            } else {
                tagTypeTv.visibility = View.VISIBLE
                tagTv.visibility = View.VISIBLE
                tagTv.text = item.p_tags
            }
            executePendingBindings()
        }
    }
}
