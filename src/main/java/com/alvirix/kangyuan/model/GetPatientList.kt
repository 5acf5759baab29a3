/*
 * Loads one page of the patient list for a keyword, reading and advancing the shared currentPage.
 * A refresh restarts at page 1. Results go to uiState, and statusViewGlobal shows loading, empty,
 * content or error only for page 1.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api

suspend fun PatientModel.getPatientListRequest(isRefresh: Boolean, keyword: String?) {
    //如果是刷新的话，将下拉刷新复位
    if (isRefresh) {
        currentPage = 1
        // Clears refreshLayout before the request; success later sets it to true and failure sets
        // it to false.
        refreshLayout.run { set(null) }
    }

    //如果是第一页，则显示正在加载中
    if (currentPage == 1 && !isRefresh) {
        // Refreshes skip the full-page loading status, so it only shows on a first-page load that
        // is not a refresh.
        statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
    }
    launchOnIO {
        Api.service.getPatientList(currentPage, keyword)
    }.handlingHttpResponse({
        // A null body leaves the handler without advancing currentPage or changing any status.
        it ?: return@handlingHttpResponse
        if (isRefresh) {
            refreshLayout.run { set(true) }
        }
        uiState.run {
            // isLoadMoreEnd means no more pages, e.g. page 3 of pagetotal 3 stops paging.
            value = BaseUiState(
                    isSuccess = it.itemlist,
                    isRefresh = isRefresh,
                    isLoadMoreEnd = it.page >= it.pagetotal
            )

        }
        if (currentPage == 1) {
            if (it.itemlist.isEmpty()) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
            } else
            //不为空，显示有内容布局
                statusViewGlobal.set(MultipleStatusView.Status.StatusContent)

        }
        //成功获取之后页数才加一
        currentPage++
    }, {
        // No failure branch changes currentPage, so the next call asks for the same page again.
        if (isRefresh) {
            //如果是刷新，则刷新控件停止刷新
            refreshLayout.run { set(false) }
        } else {
            //如果不是，则判断是否是第一页
            if (currentPage == 1) {
                //如果是第一页，则显示加载失败界面
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            } else {
                //如果不是第一页，则上拉加载更多，但是失败了
                uiState.run {
                    value = BaseUiState(isLoadMoreFail = true)
                }
            }
        }
    })
}
