package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean

/**
 * currentPage is shared by both list methods, so loading one list moves the page for the other.
 */
class PatientModel : BaseViewModel() {
    val patientMemberBean =
        MutableLiveData<BaseUiState<List<PatientMemberBean>>>()

    val orderDetailBean =
        MutableLiveData<PrescribeOrderDetailBean>()

    //刷新控件绑定参数
    val refreshLayout = ObservableField<Boolean>()
    val statusViewGlobal =
        ObservableField<MultipleStatusView.Status>()

    //其它变量
    private var currentPage = 1

    fun getPatientMedicalHistoryList(isRefresh: Boolean, userId: String) {
        launchUI {
            //刷新需要将page重置
            if (isRefresh) {
                currentPage = 1
                // Cleared first so the later true or false always differs from the old value and
                // observers get notified.
                refreshLayout.set(null)
            }
            // Only a first load shows the full-screen loading view; a refresh uses the refresh
            // indicator instead.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response =
                launchOnIO { Api.service.getPatientMedicalHistoryList(currentPage, userId) }
            handlingHttpResponse(
                response,
                { pageBean ->
                    if (pageBean == null) return@handlingHttpResponse
                    if (isRefresh) {
                        refreshLayout.set(true)
                    }
                    uiState.value = BaseUiState(
                        data = pageBean.itemlist,
                        isRefresh = isRefresh,
                        isLastPage = pageBean.page >= pageBean.pagetotal
                    )
                    // Only the first page sets the empty or content view; later pages only append.
                    if (currentPage == 1) {
                        if (pageBean.itemlist.isEmpty()) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                        } else {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                        }
                    }
                    // The page only advances on success, so a failed load-more asks for the same
                    // page again.
                    currentPage++
                },
                { message ->
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        // A failed first page shows the error view; a failed later page only flags
                        // a load-more error.
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
                        } else {
                            // 加载更多失败
                            uiState.value = BaseUiState(isLoadMoreError = true)
                        }
                    }
                }
            )
        }
    }

    fun getPatientMemberList(isRefresh: Boolean, userId: String?) {
        launchUI {
            //刷新需要将page重置
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO { Api.service.getPatientMemberList(currentPage, userId) }
            handlingHttpResponse(
                response,
                { pageBean ->
                    if (pageBean == null) return@handlingHttpResponse
                    if (isRefresh) {
                        refreshLayout.set(true)
                    }
                    patientMemberBean.value = BaseUiState(
                        data = pageBean.itemlist,
                        isRefresh = isRefresh,
                        isLastPage = pageBean.page >= pageBean.pagetotal
                    )
                    if (currentPage == 1) {
                        if (pageBean.itemlist.isEmpty()) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                        } else {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                        }
                    }
                    currentPage++
                },
                { message ->
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
                        } else {
                            // 加载更多失败
                            patientMemberBean.value = BaseUiState(isLoadMoreError = true)
                        }
                    }
                }
            )
        }
    }

    fun getPrescribeOrderDetail(orderId: String) {
        // Failures are ignored here, so orderDetailBean keeps its previous value.
        launch({
            val response =
                launchOnIO { Api.service.getPrescribeOrderDetail(orderId) }
            handlingHttpResponse(
                response,
                { data -> orderDetailBean.value = data },
                { })
        }, { })
    }
}
