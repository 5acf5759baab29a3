/*
 * Applies one successful page of appointments. It publishes a ui state with the items, the refresh
 * flag and the last-page flag. On page 1 it sets the list status view, then advances currentPage
 * so the next request fetches the following page.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BasePageBean
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.bean.DoctorAppointBean

internal class AppointListSuccessHandler(
    private val loader: AppointListLoader
) : (BasePageBean<DoctorAppointBean>?) -> Unit {

    override fun invoke(data: BasePageBean<DoctorAppointBean>?) {
        // With null data nothing changes, including currentPage.
        if (data == null) return
        if (loader.isRefresh) {
            loader.model.refreshLayout.set(true)
        }
        // isLoadMoreEnd marks the last page, e.g. page 3 with pagetotal 3.
        loader.model.uiState.value = BaseUiState(
            isSuccess = data.itemlist,
            isRefresh = loader.isRefresh,
            isLoadMoreEnd = data.page >= data.pagetotal
        )
        // This check still sees the page just loaded, because the increment runs last.
        if (loader.model.currentPage == 1) {
            if (data.itemlist.isEmpty()) {
                loader.model.statusViewList.set(MultipleStatusView.Status.StatusEmpty())
            } else {
                loader.model.statusViewList.set(MultipleStatusView.Status.StatusContent)
            }
        }
        loader.model.currentPage++
    }
}
