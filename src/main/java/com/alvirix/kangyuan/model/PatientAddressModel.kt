/*
 * Sends user actions to Api.service and publishes each outcome to LiveData or an ObservableField
 * for the screen to observe. Each method runs the request in launchOnIO inside launchOnMain, then
 * handles the result in a success or a failure lambda. Errors thrown in the block go to
 * launchOnMain's second lambda. The two list loaders share one currentPage counter and set the
 * full-screen statusViewGlobal only for page 1.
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
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.ShopBean

class PatientAddressModel : BaseViewModel() {
    val addResultBean = MutableLiveData<BaseUiState<PatientAddressBean>>()
    val deleteState = MutableLiveData<BaseUiState<String>>()
    /**
     * Full-screen state (loading, empty, content, error) shared by both list loaders; it is set
     * only while currentPage is 1 or through handlingExceptions.
     */
    val statusViewGlobal = ObservableField<MultipleStatusView.Status>()

    val uiState = MutableLiveData<BaseUiState<List<PatientAddressBean>>>()
    /**
     * One counter serves both getPatientAddressList and getShopList, so refreshing or paging one
     * also changes the page the other requests next.
     */
    private var currentPage = 1
    val shopBeanUiState = MutableLiveData<BaseUiState<List<ShopBean>>>()
    val patientBean = MutableLiveData<PatientBean>()

    fun deletePatientAddress(userAddressId:String?){
        launchOnMain({
            deleteState.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.deletePatientAddress(userAddressId) }
            // The response data is ignored; only the server's message is posted as isSuccess.
            result.handlingHttpResponseWithMessage({ _,message->
                deleteState.value = BaseUiState(isSuccess = message)
            },{
                deleteState.value = BaseUiState(isFailed = it)
            })
        },{
            // Reached when the launchOnMain block throws; the exception's message is posted as the
            // failure.
            deleteState.value = BaseUiState(isFailed = it.message)
        })
    }

    fun addPatientAddress(userId:String?,receiverName:String?,receiverMobile:String?,provinceCode:String?,
                          provinceName:String?,cityCode:String?,cityName:String?,districtCode:String?,districtName:String?,
                          addressDetail:String?,userAddressId:String?){
        launchOnMain({
            addResultBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.addPatientAddress(userId,receiverName,receiverMobile,provinceCode,provinceName,cityCode
            ,cityName,districtCode,districtName,addressDetail,userAddressId) }
            result.handlingHttpResponse({
                addResultBean.value = BaseUiState(isSuccess = it)
            },{
                addResultBean.value = BaseUiState(isFailed = it)
            })
        },{
            addResultBean.value = BaseUiState(isFailed = it.message)
        })
    }

    fun getPatientAddressList(isRefresh: Boolean = false,userId:String?=null) {
        launchOnMain({
            // A refresh restarts at page 1; otherwise the request uses the page left by the last
            // successful call.
            if (isRefresh) currentPage = 1
            // Only a first, non-refresh load shows the full-screen loading status; refreshes and
            // later pages leave it unchanged.
            if (currentPage == 1 && !isRefresh)
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            val result = launchOnIO{ Api.service.getPatientAddressList(currentPage,userId) }
            result.handlingHttpResponse({
                // A null body on success changes no state and does not advance the page.
                if (it!=null){
                // isLoadMoreEnd is true once page >= pagetotal, e.g. page 3 of 3, telling the list
                // nothing more can be loaded.
                val hasMore = (it.page >= it.pagetotal)
                uiState.value = BaseUiState(
                    isSuccess = it.itemlist,
                    isRefresh = isRefresh,
                    isLoadMoreEnd = hasMore
                )
                // Empty and content states are set only for page 1. For example, with pagetotal 3,
                // the first call fetches page 1, shows content and leaves currentPage at 2. The
                // next call fetches page 2 without touching statusViewGlobal.
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }

                // The counter is advanced only after a successful page, so a failed page is
                // requested again with the same number.
                currentPage++

                }
            },{
                // A failure past page 1 only flags isLoadMoreFail and keeps the rows already
                // shown; a page-1 failure replaces the view with the error state.
                if (currentPage != 1) {
                    uiState.value = BaseUiState(isLoadMoreFail = true)
                } else {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                }

            })
        }, {
            // Errors thrown during a refresh are not passed to handlingExceptions, so
            // statusViewGlobal stays as it was.
            if (!isRefresh){
                handlingExceptions(statusViewGlobal, it)
            }

        })
    }


    /**
     * Pages through shops the same way as getPatientAddressList, posting to shopBeanUiState and
     * sharing currentPage and statusViewGlobal with it.
     */
    fun getShopList(isRefresh: Boolean = false) {
        launchOnMain({
            if (isRefresh) currentPage = 1
            if (currentPage == 1 && !isRefresh)
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            val result = launchOnIO{ Api.service.getShopList(currentPage) }
            result.handlingHttpResponse({
                if (it!=null){
                    val hasMore = (it.page >= it.pagetotal)
                    shopBeanUiState.value = BaseUiState(
                        isSuccess = it.itemlist,
                        isRefresh = isRefresh,
                        isLoadMoreEnd = hasMore
                    )
                    if (currentPage == 1) {
                        if (it.itemlist.isEmpty()) {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                        } else {
                            statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                        }
                    }

                    currentPage++

                }
            },{
                if (currentPage != 1) {
                    shopBeanUiState.value = BaseUiState(isLoadMoreFail = true)
                } else {
                    statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                }

            })
        }, {
            if (!isRefresh){
                handlingExceptions(statusViewGlobal, it)
            }

        })
    }

    /**
     * Posts the patient to patientBean on success; both failure lambdas are empty, so errors post
     * nothing and leave the previous value.
     */
    fun getPatientDetail(userId:String?){
        launchOnMain({
            val result = launchOnIO { Api.service.getPatientDetail(userId) }
            result.handlingHttpResponse({
                    patientBean.value = it
            },{

            })
        },{

        })

    }

}
