/*
 * Ends a SmartRefreshLayout refresh, passing the bound flag as its success value; null does
 * nothing.
 */
package com.alvorio.lib_base.binding

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@BindingAdapter("finish")
fun setStatus(refreshLayout: SmartRefreshLayout, finish: Boolean?) {
    if (finish != null){
        refreshLayout.finishRefresh(finish)
    }
}
