/*
 * Loads the doctor's prescription history one page per call and publishes it to the UI.
 * getPrescribeHistory either restarts from page 1 for a refresh or fetches currentPage. It runs
 * the request on the IO side and routes the outcome into three shared outputs: uiState for list
 * data, statusViewGlobal for the whole-screen state of the first page, and refreshLayout for the
 * refresh indicator. All calls share currentPage.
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
import com.alvirix.kangyuan.bean.PrescribeTemplateBean

class DoctorMedicalRecordModel : BaseViewModel() {

    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    val uiState = MutableLiveData<BaseUiState<List<PrescribeTemplateBean>>>()

    val refreshLayout = ObservableField<Boolean>()

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful load.
     */
    var currentPage = 1


    fun getPrescribeHistory(isRefresh: Boolean = false, keyword:String? = null){
        launchOnMain({
            if(isRefresh) {
                currentPage = 1
                // ObservableField only notifies on a change of value. Clearing it to null first
                // means a later true or false reaches observers even if the last refresh ended the
                // same way.
                refreshLayout.set(null)
            }
            // Only a first non-refresh load shows the whole-screen loading state. Refreshes rely
            // on the refresh indicator.
            if(currentPage==1&&!isRefresh){
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO { Api.service.getPrescribeHistory(currentPage, keyword ?: "") }
            // currentPage only advances on success, so a failed load retries the same page.
            // isLoadMoreEnd is true from the last page on, e.g. page 3 of pagetotal 3.
            response.handlingHttpResponse(successBlock = {
                val list = it?:return@handlingHttpResponse
                if(isRefresh) refreshLayout.set(true)
                uiState.value = BaseUiState(
                    isSuccess = list.itemlist,
                    isRefresh = isRefresh,
                    isLoadMoreEnd = list.page >= list.pagetotal
                )
                if(currentPage==1){
                    // The empty-or-content state is decided only on page 1. Later pages change
                    // only uiState.
                    if(list.itemlist.isEmpty()){
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    }else{
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                currentPage++
            },failureBlock = { errorMsg->
                if(isRefresh) {
                    refreshLayout.set(false)
                    // A failed refresh only stops the indicator, keeping the current list and
                    // status view.
                    return@handlingHttpResponse
                }
                if(currentPage==1){
                    statusViewGlobal.set(MultipleStatusView.Status.StatusError(errorMsg))
                }else{
                    // Past page 1, a failure is reported through uiState, so the loaded content
                    // stays on screen.
                    uiState.value = BaseUiState(isLoadMoreFail=true)
                }
            })

        },error = {
            if(isRefresh){
                // This path handles exceptions thrown during the request. On refresh it just stops
                // the indicator; otherwise handlingExceptions updates the whole-screen status.
                refreshLayout.set(false)
            }else{
                handlingExceptions(statusViewGlobal, it)
            }
        })
    }

}
