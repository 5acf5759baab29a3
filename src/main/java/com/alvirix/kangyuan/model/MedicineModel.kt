/*
 * ViewModel that backs the medicine screens: saving and updating prescription templates, a paged
 * medicine list, medicine detail, feedback and stock lookup. Each method uses the same flow:
 * launchOnMain sets a loading state, launchOnIO makes the Api call, and the handlingHttpResponse
 * helpers pass the success value or error message into a LiveData or ObservableField. The second
 * lambda given to launchOnMain handles a thrown error and writes its message into that same
 * holder. The list and detail calls share statusViewGlobal, while save and update share saveState.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.StockInfoBean

/**
 * 药品model层
 */
class MedicineModel : BaseViewModel() {
    /**
     * Both the template save and the template update write here, so an observer cannot tell which
     * call produced a given state.
     */
    val saveState = MutableLiveData<BaseUiState<String>>()

    //页面状态控制
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()
    val uiState = MutableLiveData<BaseUiState<MutableList<MedicineBean>>>()
    /**
     * Tracks the pull-to-refresh state: null while a refresh is running, true when it succeeds and
     * false when it fails.
     */
    val refreshLayout = ObservableField<Boolean?>()
    /**
     * The next page to request from the list endpoint. A refresh resets it to 1, and it goes up by
     * one after each non-null list response.
     */
    private var currentPage = 1

    val medicineBean = MutableLiveData<MedicineBean>()
    val feedbackState = MutableLiveData<BaseUiState<String>>()

    //获取库存信息
    val stockInfoBean = MutableLiveData<BaseUiState<MutableList<StockInfoBean>>>()

    /**
     * 保存处方模板数据
     */
    fun savePrescribeTemplate(title: String?, jsonData: String?, tags: String?) {
        launchOnMain({
            saveState.value = BaseUiState(isShowLoading = true)
            launchOnIO {
                Api.service.savePrescribeTemplate(title, jsonData, tags)
            }.handlingHttpResponseWithMessage({ _, msg ->
                saveState.value = BaseUiState(isSuccess = msg)
            }, { errorMsg ->
                saveState.value = BaseUiState(isFailed = errorMsg)
            })
        }, {
            saveState.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 更新处方模板数据
     */
    fun updatePrescribeTemplate(
        title: String?,
        jsonData: String?,
        tags: String?,
        pId: String?
    ) {
        launchOnMain({
            saveState.value = BaseUiState(isShowLoading = true)
            launchOnIO {
                Api.service.updatePrescribeTemplate(pId, title, jsonData, tags)
            }.handlingHttpResponseWithMessage({ _, msg ->
                saveState.value = BaseUiState(isSuccess = msg)
            }, { errorMsg ->
                saveState.value = BaseUiState(isFailed = errorMsg)
            })
        }, {
            saveState.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 获取药品列表
     */
    fun getMedicineList(isRefresh: Boolean = false, keyword: String? = null) {
        launchOnMain({
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            // The whole-page loading view is shown only for a first load that is not a refresh. A
            // refresh relies on refreshLayout instead.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            launchOnIO {
                Api.service.getMedicineList(currentPage, keyword)
            }.handlingHttpResponse({
                // A null body leaves currentPage unchanged and changes no state, so during a
                // refresh refreshLayout stays null.
                if (it == null) return@handlingHttpResponse
                if (isRefresh) {
                    refreshLayout.set(true)
                }
                // isLoadMoreEnd is true once the returned page reaches pagetotal. For example,
                // page 3 of 3 gives true and page 2 of 3 gives false.
                uiState.value = BaseUiState(
                    isSuccess = it.itemlist.toMutableList(),
                    isRefresh = isRefresh,
                    isLoadMoreEnd = it.page >= it.pagetotal
                )
                // This check runs before the increment, so it tests the page that was just loaded
                // and sets the empty or content status only for the first page.
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // Advancing only after a success means a failed load-more retries the same page on
                // the next call.
                currentPage++
            }, {
                if (isRefresh) {
                    refreshLayout.set(false)
                } else {
                    // A failure on the first page replaces the whole page with an error view that
                    // carries the message.
                    if (currentPage == 1) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                    } else {
                        // A failed load-more only flags isLoadMoreFail and keeps the whole-page status
                        // as it is.
                        uiState.value = BaseUiState(isLoadMoreFail = true)
                    }
                }
            })
        }, {
            // A thrown error during a refresh only clears the refresh indicator, while any other
            // thrown error goes to handlingExceptions for the page status.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 获取药品详情
     */
    fun getMedicineDetail(id: String?) {
        launchOnMain({
            // This shares statusViewGlobal with the list, so loading a detail in the same
            // ViewModel overwrites the list's page status.
            statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            launchOnIO {
                Api.service.getMedicineDetail(id)
            }.handlingHttpResponse({
                // The response body is posted as-is, and the page switches to content right after.
                medicineBean.value = it
                statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
            }, {
                statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
        }, {
            handlingExceptions(statusViewGlobal, it)
        })
    }

    /**
     * 药品反馈
     */
    fun medicineFeedback(type: String?, content: String?, name: String?) {
        launchOnMain({
            // Feedback has its own state holder, so it does not collide with saveState.
            feedbackState.value = BaseUiState(isShowLoading = true)
            launchOnIO {
                Api.service.medicineFeedback(type, content, name)
            }.handlingHttpResponseWithMessage({ _, msg ->
                feedbackState.value = BaseUiState(isSuccess = msg)
            }, { errorMsg ->
                feedbackState.value = BaseUiState(isFailed = errorMsg)
            })
        }, {
            feedbackState.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 获取库存信息
     */
    fun getStockInfo(ids: String?, shopId: String?, needBack: Boolean? = true) {
        launchOnMain({
            stockInfoBean.value = BaseUiState(isShowLoading = true)
            launchOnIO {
                Api.service.getStockInfo(ids, shopId)
            }.handlingHttpResponse({
                // extra carries needBack as text for observers: true gives "true", false gives
                // "false", and null gives "null".
                stockInfoBean.value = BaseUiState(isSuccess = it.toMutableList(), extra = needBack.toString())
            }, {
                stockInfoBean.value = BaseUiState(isFailed = it, extra = needBack.toString())
            })
        }, {
            // The thrown-error path also attaches needBack, so observers get it in both the
            // success and failure cases.
            stockInfoBean.value = BaseUiState(isFailed = it.message, extra = needBack.toString())
        })
    }
}
