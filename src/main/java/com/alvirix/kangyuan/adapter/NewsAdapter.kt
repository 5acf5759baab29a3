/*
 * Binds news rows by handing the NewsBean to the layout's bean variable and setting only the date
 * text in code. Paging comes from LoadMoreModule.
 */
package com.alvirix.kangyuan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvorio.lib_base.util.yyyy_MM_dd_HH_mm_ss_2_yyyy_MM_dd
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.NewsBean
import com.alvirix.kangyuan.databinding.ItemNewsBinding

class NewsAdapter: BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemNewsBinding>>(
    R.layout.item_news
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemNewsBinding>, item: NewsBean) {
        holder.dataBinding?.let {
            it.bean = item
            // With a null create_time the let yields null and the TextView shows nothing.
            // Otherwise the helper converts the timestamp string.
            it.timeTv.text = item.create_time?.let { time -> yyyy_MM_dd_HH_mm_ss_2_yyyy_MM_dd(time) }
            it.executePendingBindings()
        }
    }
}
