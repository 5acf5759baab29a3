/*
 * Fetches a news detail and a paged news list from Api.service on an IO coroutine, then publishes
 * results on the main thread. The list path shares a page counter across calls: a refresh resets
 * it to 1, the first page drives the full-screen status view, later pages report through uiState,
 * and each success advances the counter.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.NewsBean

class NewsModel : BaseViewModel() {
    val newsBean = MutableLiveData<NewsBean>()
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()
    //ui状态
    val uiState = MutableLiveData<BaseUiState<List<NewsBean>>>()
    /**
     * Null while a refresh runs, true once it succeeds, false once it fails.
     */
    val refreshLayout = ObservableField<Boolean?>()
    /**
     * Next page to request; only a successful list response increments it.
     */
    private var currentPage = 1

    fun getNewsDetail(newsId: String) {
        launchOnMain({
            val data = launchOnIO {
                Api.service.getNewsDetail(newsId)
            }
            data.handlingHttpResponse({
                newsBean.value = it
            }, {
                it.toast()
            })
        }, {
            it.message.toast()
        })
    }

    fun getNewsList(isRefresh: Boolean = false) {
        launchOnMain({
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            // The full-screen loading state appears only on a first, non-refresh load.
            if (currentPage == 1 && !isRefresh) statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            val data = launchOnIO {
                Api.service.getNewsList(currentPage)
            }
            data.handlingHttpResponse({
                it ?: return@handlingHttpResponse
                if (isRefresh) {
                    refreshLayout.set(true)
                }
                // True once the returned page reaches the total, e.g. page 3 of 3, so load-more is
                // marked as ended.
                val hasMore = it.page >= it.pagetotal
                uiState.value =
                    BaseUiState(isSuccess = it.itemlist,  isRefresh = isRefresh, isLoadMoreEnd = hasMore)
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // After a refresh loads page 1, this makes the next load request page 2.
                currentPage++
            }, {
                if (isRefresh) {
                    refreshLayout.set(false)
                } else if(currentPage == 1) {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                } else {
                    uiState.value =
                        BaseUiState(isLoadMoreFail = true)
                }
            })
        },{
            // Thrown errors outside a refresh go to the status view; during a refresh only the
            // indicator is stopped.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            }else {
                refreshLayout.set(false)
            }
        })
    }
}
