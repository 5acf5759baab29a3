/*
 * A view model for a wallet screen. It pages through income detail records, loads and locally
 * caches account info, binds an openId, requests withdrawals and fetches the withdrawal types.
 * Each request runs inside launchOnMain with the network call in launchOnIO, and results are
 * posted to observable fields or LiveData that the UI watches. Paging keeps its position in
 * currentPage.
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
import com.alvirix.kangyuan.bean.WalletIncomeDetailBean
import com.alvirix.kangyuan.bean.WalletIncomeInfo
import com.alvirix.kangyuan.bean.WalletIncomeInfoBean
import com.alvirix.kangyuan.bean.WithdrawTypeBean
import org.litepal.LitePal

class UserWalletModel : BaseViewModel(){

    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()
    val uiState = MutableLiveData<BaseUiState<List<WalletIncomeDetailBean>>>()
    val refreshLayout = ObservableField<Boolean>()
    /**
     * Next page to request. It is reset to 1 on refresh and only incremented after a successful
     * page, so a failed page is retried with the same number.
     */
    var currentPage = 1

    val walletIncomeInfo = MutableLiveData<WalletIncomeInfo>()

    val bindWxResult = MutableLiveData<BaseUiState<String>>()

    val withdrawResult = MutableLiveData<BaseUiState<String>>()

    val withdrawTypeBean = MutableLiveData<WithdrawTypeBean>()





    /**
     * A refresh reports through refreshLayout (null while running, true on success, false on
     * failure). A non-refresh load of page 1 drives the full-screen status view: loading, then
     * empty, content or error. A failure on a later page is reported as isLoadMoreFail in uiState.
     */
    fun getWalletIncomeDetail(isRefresh: Boolean = false){
        launchOnMain({
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1 && !isRefresh) statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            launchOnIO{ Api.service.getWalletIncomeDetail(currentPage) }.handlingHttpResponse({
                if(it == null) return@handlingHttpResponse
                if (isRefresh) refreshLayout.set(true)
                // isLoadMoreEnd is true once the returned page reaches pagetotal; for example,
                // page 3 of 3 stops further loading.
                uiState.value = BaseUiState(false,it.itemlist, isLoadMoreEnd =  (it.page >= it.pagetotal), isRefresh = isRefresh)
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    else statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                }
                currentPage++
            },{ message ->
                if (isRefresh) refreshLayout.set(false)
                else {
                    if (currentPage == 1) statusViewGlobal.set(MultipleStatusView.Status.StatusError(message))
                    else uiState.value = BaseUiState(isLoadMoreFail = true)
                }
            })
        }, {
            // Handles exceptions thrown outside the response handlers. Non-refresh loads route
            // them to the status view, while a refresh only stops the indicator.
            if (!isRefresh) handlingExceptions(statusViewGlobal, it)
            else refreshLayout.set(false)
        })
    }

    // Shows the locally cached account first, then refreshes it from the server and re-caches it
    fun getWalletIncomeInfo_2(){
        // The cached row is posted synchronously before the network call, so the UI has a value to
        // show at once.
        LitePal.findLast(WalletIncomeInfoBean::class.java)?.let{
            walletIncomeInfo.value = WalletIncomeInfo(it)
        }
        launchOnMain({
            launchOnIO { Api.service.getWalletIncomeInfo() }.handlingHttpResponse({
                it?.let{ info ->
                    walletIncomeInfo.value = info
                    // Deleting the table before saving leaves at most one cached row for findLast
                    // to read back.
                    LitePal.deleteAll(WalletIncomeInfoBean::class.java)
                    info.account?.save()
                }
            },{})
        },{})
    }

    fun bindWx(openId: String?) {
        launchOnMain({
            // A loading state is posted first. Success carries the server message; failure carries
            // the error from either the failure handler or the exception.
            bindWxResult.value = BaseUiState(true)
            launchOnIO { Api.service.bindWx(openId) }.handlingHttpResponseWithMessage({ bean ,msg ->
                bindWxResult.value = BaseUiState(false, msg)
            },{
                bindWxResult.value = BaseUiState(isFailed = it)
            })
        },{
            bindWxResult.value = BaseUiState(isFailed = it.message)
        })
    }

    fun walletWithdraw(way: String?, amount: String) {
        launchOnMain({
            // Follows the same loading, message and failure sequence as bindWx.
            withdrawResult.value = BaseUiState(true)
            launchOnIO { Api.service.walletWithdraw(way,amount) }.handlingHttpResponseWithMessage({ bean ,msg ->
                withdrawResult.value = BaseUiState(false, msg)
            },{
                withdrawResult.value = BaseUiState(isFailed = it)
            })
        },{
            withdrawResult.value = BaseUiState(isFailed = it.message)
        })
    }

    fun getWalletWithdrawType() {
        launchOnMain({
            // Null responses and failures are ignored, so the previous withdrawTypeBean value
            // stays.
            launchOnIO { Api.service.getWalletWithdrawType() }.handlingHttpResponse({
                it?.let {
                    withdrawTypeBean.value = it
                }
            },{})
        },{})
    }
}
