/*
 * Handles a failed list request by the loader's mode: a refresh only sets refreshLayout to false,
 * a first-page load shows the error view, and later pages flag a load-more failure.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.view.MultipleStatusView

internal class AppointListErrorHandler(
    private val loader: AppointListLoader
) : (String) -> Unit {

    override fun invoke(message: String) {
        if (loader.isRefresh) {
            loader.model.refreshLayout.set(false)
        } else {
            if (loader.model.currentPage == 1) {
                loader.model.statusViewList.set(MultipleStatusView.Status.StatusError(message))
            } else {
                loader.model.uiState.value = BaseUiState(isLoadMoreFail = true)
            }
        }
    }
}
