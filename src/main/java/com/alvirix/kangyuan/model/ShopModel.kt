/*
 * Loads a paged shop list for a view. Each getShopList call fetches page currentPage on the IO
 * side, then routes the result through handlingHttpResponse. statusViewGlobal shows only the first
 * page's state (loading, empty, content or error), while shopBeanUiState carries list items with
 * refresh and load-more flags. currentPage is shared across calls and moves forward only after a
 * non-null successful page.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.ShopBean

class ShopModel : BaseViewModel() {
    //状态界面布局
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    //当前页面
    private var currentPage = 1

    //值
    val shopBeanUiState = MutableLiveData<BaseUiState<List<ShopBean>>>()

    /**
     * isRefresh restarts at page 1 and hides the global loading and exception states; type is
     * passed through to the request unchanged.
     */
    fun getShopList(isRefresh: Boolean = false, type: String? = null) {
        launchOnMain(
            block = {
                // 如果是刷新，重置页码
                if (isRefresh) {
                    // Reset happens before the request so the fetch and the later first-page
                    // checks both see page 1.
                    currentPage = 1
                }
                // 只有在第一页且不是手动刷新时才显示全局loading
                if (currentPage == 1 && !isRefresh) {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
                }
                // 使用 launchOnIO 执行网络请求
                val flow = launchOnIO {
                    // currentPage is read when the request runs, so overlapping calls may request
                    // the same page.
                    Api.service.getShopList(currentPage, type)
                }
                // 使用 handlingHttpResponse 处理返回结果
                flow.handlingHttpResponse(
                    successBlock = { result ->
                        if (result == null) return@handlingHttpResponse
                        // 判断是否是最后一页
                        val isLastPage = result.page >= result.pagetotal
                        // 更新 LiveData 的值
                        shopBeanUiState.value =
                            BaseUiState(isSuccess = result.itemlist, isRefresh = isRefresh, isLoadMoreEnd = isLastPage)
                        // 第一次请求时，根据返回数据显示列表或空视图
                        if (currentPage == 1) {
                            // Only page 1 chooses empty or content. For example, result.page 3
                            // with pagetotal 3 gives isLastPage true, and currentPage then becomes
                            // 4.
                            if (result.itemlist.isEmpty()) {
                                // 空数据
                                statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                            } else {
                                // 有内容
                                statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                            }
                        }
                        // 下次请求的页码加1
                        currentPage += 1
                    },
                    failureBlock = {
                        // 如果是分页加载失败
                        if (currentPage != 1) {
                            // A later page failing leaves the global status as it is and only
                            // reports isLoadMoreFail through the list state.
                            shopBeanUiState.value = BaseUiState(isLoadMoreFail = true)
                        } else {
                            // 首次加载失败，更新全局状态视图
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(errorMsg = it))
                        }
                    })
            },
            error = { e ->
                // 非手动刷新时，处理异常并更新全局状态视图
                if (!isRefresh) {
                    // Thrown exceptions land here rather than in failureBlock; during a refresh
                    // the global status view is left unchanged.
                    handlingExceptions(statusViewGlobal, e)
                }
            })
    }
}
