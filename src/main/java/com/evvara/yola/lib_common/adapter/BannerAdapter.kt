/*
 * Renders banner pages by inflating item_banner for every view type and loading each item's image
 * URL into its banner_image view, rounded by the adapter's cornerRadius (default 0).
 */
package com.evvara.yola.lib_common.adapter

import android.widget.ImageView
import com.alvorio.lib_base.util.loadImage
import com.evvara.yola.lib_common.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 广告图数据 Adapter
 */
class BannerAdapter<T : BannerDataInterface>(private val cornerRadius: Int = 0) : BaseBannerAdapter<T>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(holder: BaseViewHolder<T>?, data: T, position: Int, pageSize: Int) {
        holder?.itemView?.apply {
            // Null-safe calls skip the load when the holder or the banner_image view is absent;
            // the URL is handed to loadImage unchanged.
            this.findViewById<ImageView?>(R.id.banner_image)?.loadImage(data.getImageUrl(), cornerRadius)
        }
    }

}
