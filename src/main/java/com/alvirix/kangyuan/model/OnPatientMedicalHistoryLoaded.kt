/*
 * Applies one loaded medical-history page: it sets patientHistoryUiState, updates the status on
 * page 1 and advances currentPage. A null page changes nothing.
 */
package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BasePageBean
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.bean.PatientMedicalHistoryBean

fun PatientModel.onPatientMedicalHistoryLoaded(isRefresh: Boolean, bean:BasePageBean<PatientMedicalHistoryBean>?) {
    bean ?: return
    if (isRefresh) {
        refreshLayout.run { set(true) }
    }
    patientHistoryUiState.run {
        // isLoadMoreEnd turns true once page reaches pagetotal, so page 2 of 2 ends paging.
        value = BaseUiState(
                isSuccess = bean.itemlist,
                isRefresh = isRefresh,
                isLoadMoreEnd = bean.page >= bean.pagetotal
        )

    }
    // currentPage is read before the increment below, so only the first page updates the status.
    if (currentPage == 1) {
        if (bean.itemlist.isEmpty()) {
            statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty("暂无相关病史"))
        } else
        //不为空，显示有内容布局
            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)

    }
    //成功获取之后页数才加一
    currentPage++
}
