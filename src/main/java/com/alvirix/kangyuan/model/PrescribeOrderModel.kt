package com.alvirix.kangyuan.model

import androidx.lifecycle.viewModelScope
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PrescribeOrderProcessBean
import kotlinx.coroutines.launch

class PrescribeOrderModel: BaseViewModel() {

    val orderProcessBean  = BaseSingleLiveEvent<PrescribeOrderProcessBean>()

    fun getPrescribeOrderList(isRefresh: Boolean, beginDate: String?, endDate: String?, keyword: String?) {
        viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            // A full-page loading view appears only on the first non-refresh load. A refresh has
            // its own indicator.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getPrescribeOrderList(
                    currentPage, keyword, beginDate, endDate
                )
            }
            handlingHttpResponse(response, {
                // A null body leaves the page, the status view and the refresh state (still null)
                // untouched.
                if (it == null) return@handlingHttpResponse
                if (isRefresh) refreshLayout.set(true)
                // For example, page 3 of pagetotal 3 ends paging. A pagetotal of 0 also counts as
                // finished.
                val isFinish = it.page >= it.pagetotal
                uiState.value = BaseUiState(
                    listDataUi = it.itemlist,
                    isRefresh = isRefresh, isFinish = isFinish
                )
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // Advanced only on success, so a failed load-more retries the same page. After
                // page 1 succeeds, the next call asks for page 2.
                currentPage++
            }, {
                // A refresh failure keeps the shown content. A first-page failure shows the error
                // page. A later page only marks load-more as failed.
                if (isRefresh) refreshLayout.set(false)
                else if (currentPage == 1) statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                else uiState.value = BaseUiState(isLoadMoreFail = true)
            })
        }
    }

    fun getPrescribeOrderPhotoList(isRefresh: Boolean, keyword: String?) {
        viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getPrescribeOrderPhotoList(
                    currentPage, keyword
                )
            }
            handlingHttpResponse(response, {
                if (it == null) return@handlingHttpResponse
                if (isRefresh) refreshLayout.set(true)
                val isFinish = it.page >= it.pagetotal
                photoUiState.value = BaseUiState(
                    listDataUi = it.itemlist,
                    isRefresh = isRefresh, isFinish = isFinish
                )
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                currentPage++
            }, {
                if (isRefresh) refreshLayout.set(false)
                else if (currentPage == 1) statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                else photoUiState.value = BaseUiState(isLoadMoreFail = true)
            })
        }
    }

    fun getPrescribeOrderProcess(orderId: String, isRefresh: Boolean) {
        viewModelScope.launch {
            val response = launchOnIO {
                Api.service.getPrescribeOrderProcess(orderId)
            }
            handlingHttpResponse(response, {
                orderProcessBean.value = it
                // A refresh only ends the pull indicator, leaving the status view as it was.
                if (!isRefresh) statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                else refreshLayout.set(true)
            }, {
                if (isRefresh) refreshLayout.set(false)
                else statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
        }
    }

    /**
     * Page to request next, starting at 1. Both list loaders share this counter, so switching
     * between the order list and the photo list needs a refresh call to reset it.
     */
    private var currentPage = 1
}
