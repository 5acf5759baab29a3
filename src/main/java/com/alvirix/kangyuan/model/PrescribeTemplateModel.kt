/*
 * Holds the state for a paged list of prescription templates and for deleting a template, and
 * exposes it to the UI through observable fields and LiveData. getPrescribeTemplate runs the
 * request on IO inside a main-thread launch. It then routes the outcome into statusViewGlobal for
 * the first page's whole-page state, uiState for each page of items, and refreshLayout for
 * pull-to-refresh. currentPage is kept between calls, so a refresh resets it before later
 * load-more calls continue from page 2. deletePrescribeTemplate reports only through deleteState.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PrescribeTemplateBean

class PrescribeTemplateModel : BaseViewModel() {


    /**
     * 主状态
     */
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()


    /**
     * 页面信息
     */
    val uiState = MutableLiveData<BaseUiState<List<PrescribeTemplateBean>>>()


    /**
     * Tri-state refresh result: null while a refresh is under way, true when it succeeded, false
     * when it failed or threw.
     */
    val refreshLayout = ObservableField<Boolean?>()

    /**
     * Next page to request; it advances by one only after a successful non-null response.
     */
    private var currentPage = 1//数据分页

    val deleteState = MutableLiveData<BaseUiState<String>>()

    fun getPrescribeTemplate(type:Int,isRefresh: Boolean = false, doctorId: String? = null,keyword:String?=null) {
        launchOnMain(
            {
                if (isRefresh) {
                    currentPage = 1//刷新将当前页置1
                    refreshLayout.set(null)
                }
                //首次加载数据显示加载图标
                if (currentPage == 1 && !isRefresh) {
                    // Only the first non-refresh load shows the full-page loading view; a refresh
                    // relies on the pull indicator instead.
                    statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
                }
                val response = launchOnIO {
                    // type 0 sends the logged-in user's doctor_id with scope "1"; type 2 sends
                    // scope "2" and any other value sends scope "3", both without a doctor id.
                    when(type){
                        0->Api.service.getPrescribeTemplate(currentPage,userBean?.doctor_id.toString(),keyword,"1")
                        2->Api.service.getPrescribeTemplate(currentPage,null,keyword,"2")
                        else->Api.service.getPrescribeTemplate(currentPage,null,keyword,"3")
                    }
                }
                response.handlingHttpResponse({
                    if (it != null) {
                        if (isRefresh) refreshLayout.set(true)//刷新的时候显示你刷新成功了
                        // For example, page 3 with pagetotal 3 marks the end, so the list stops
                        // asking for more.
                        val isLastPage: Boolean = it.page >= it.pagetotal
                        uiState.value = BaseUiState(
                            isSuccess = it.itemlist, isRefresh = isRefresh, isLoadMoreEnd = isLastPage
                        )
                        // The empty or content state is decided only from the first page; later
                        // pages just append through uiState.
                        if (currentPage == 1) {
                            if (it.itemlist.isEmpty()) {
                                statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                            } else {
                                statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                            }
                        }
                        ++currentPage
                    }
                }, {
                    // Failures split three ways: a refresh only resets the pull indicator, a
                    // first-page load shows the error view with the message, and a later page
                    // reports a load-more failure so the items already shown stay visible.
                    if (isRefresh) {
                        refreshLayout.set(false)
                    } else {
                        if (currentPage == 1) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                        }else{
                            uiState.value = BaseUiState(isLoadMoreFail = true)
                        }
                    }
                })
            }, {
                // Thrown exceptions follow a similar split, but any non-refresh exception, first
                // page or later, goes to handlingExceptions with the global status field.
                if (!isRefresh) {
                    handlingExceptions(statusViewGlobal, it)
                } else {
                    refreshLayout.set(false)
                }
            })
    }

    fun deletePrescribeTemplate(id:String){
        launchOnMain({
            // Emits a loading state first; the result then replaces it with the server message on
            // success or the error text on failure.
            deleteState.value = BaseUiState(isShowLoading = true)
            val response = launchOnIO {
                Api.service.deletePrescribeTemplate(id)
            }
            response.handlingHttpResponseWithMessage({_, message ->
                deleteState.value = BaseUiState(isSuccess = message)
            }, {
                deleteState.value = BaseUiState(isFailed = it)
            })
        },{
            deleteState.value = BaseUiState(isFailed = it.message)
        })
    }
}
