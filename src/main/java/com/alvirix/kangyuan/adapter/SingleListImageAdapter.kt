/*
 * Shows a row of image thumbnails. When there are more images than spanCount slots, the last slot
 * carries a "+N" badge counting the images not shown.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.util.loadImage
import com.alvirix.kangyuan.R

class SingleListImageAdapter(private val spanCount: Int = 4) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_single_list_image) {

    /**
     * Total image count, set by the caller separately from the bound list. The badge logic
     * compares it with spanCount.
     */
    var realCount: Int = 0
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.getView<ImageView>(R.id.image_iv).loadImage(item)
        val showNum = realCount > spanCount && holder.adapterPosition == spanCount - 1
        holder.getView<ViewGroup>(R.id.num_layout).visibility = if (showNum) View.VISIBLE else View.GONE
        // With spanCount 4 and realCount 7, position 3 shows "+4": its own image plus the three
        // beyond the row.
        holder.getView<TextView>(R.id.num_tv).text = if (showNum) String.format("+%s", realCount - spanCount + 1) else null
    }
}
