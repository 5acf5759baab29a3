/*
 * A view model for prescription orders that fetches paged order lists, paged photo-order lists,
 * order detail, process and status, and payment info, and publishes the results through LiveData
 * and ObservableField. Each public get method starts a coroutine with launchOnMain and passes a
 * failure handler, while the suspend load methods make the request through launchOnIO and route
 * the result with handlingHttpResponse. Both paged loaders share currentPage, statusViewGlobal and
 * refreshLayout, so a refresh or first load must reset currentPage before the next page is
 * requested.
 */
package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.pay.OrderPayOnlineAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeWechatBean
import com.evvara.yola.lib_common.pay.OrderPayWechatBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.PrescribeOrderBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean
import com.alvirix.kangyuan.bean.PrescribeOrderPhotoBean
import com.alvirix.kangyuan.bean.PrescribeOrderProcessBean
import com.alvirix.kangyuan.bean.PrescribeOrderStatusBean

class PrescribeOrderModel : BaseViewModel() {

    /**
     * Page-level status that the loaders move between Loading, Empty, Content and Error, but only
     * on first loads and never during pull-to-refresh.
     */
    val statusViewGlobal: ObservableField<MultipleStatusView.Status> = ObservableField()
    val uiState = MutableLiveData<BaseUiState<List<PrescribeOrderBean>>>()
    /**
     * Tracks a pull-to-refresh: it is null while the request runs, true on success and false on
     * failure.
     */
    val refreshLayout = ObservableField<Boolean>()
    val photoUiState = MutableLiveData<BaseUiState<List<PrescribeOrderPhotoBean>>>()
    val onlineAliPayInfoBean = MutableLiveData<BaseUiState<OrderPayOnlineAliBean>>()
    val qrCodeAliPayInfoBean = MutableLiveData<BaseUiState<OrderPayQrCodeAliBean>>()
    val wechatPayInfoBean = MutableLiveData<BaseUiState<OrderPayWechatBean>>()
    val qrCodeWechatPayInfoBean = MutableLiveData<BaseUiState<OrderPayQrCodeWechatBean>>()
    val orderDetailBean = MutableLiveData<PrescribeOrderDetailBean>()
    val orderProcessBean = MutableLiveData<PrescribeOrderProcessBean>()
    val orderStatusBean = MutableLiveData<PrescribeOrderStatusBean>()

    /**
     * 处方单列表
     * @param isRefresh 是否是下拉刷新
     */
    fun getPrescribeOrderList(isRefresh: Boolean = false,
                              keyword: String? = null,
                              beginDate: String? = null,
                              endDate: String? = null) {
        launchOnMain({
            loadPrescribeOrderList(isRefresh, keyword, beginDate, endDate)
        }, {
            // On a first or load-more request, handlingExceptions turns the exception into a page
            // status; during a refresh only the refresh indicator is stopped, so content already
            // on screen stays visible.
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 拍照购药列表
     * @param isRefresh 是否是下拉刷新
     */
    fun getPrescribeOrderPhotoList(isRefresh: Boolean = false,
                                   keyword: String? = null) {
        launchOnMain({
            loadPrescribeOrderPhotoList(isRefresh, keyword)
        }, {
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 获取支付宝在线支付
     */
    fun getOnlineAliPayInfo(orderNumber: String) {
        launchOnMain({
            loadOnlineAliPayInfo(orderNumber)
        }, {
            // Failure reaches observers as a BaseUiState carrying only isFailed, which may be null
            // when the exception has no message. LiveData.value may only be set on the main
            // thread, so this handler must run there.
            onlineAliPayInfoBean.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 获取支付宝当面付
     */
    fun getQrCodeAliPayInfo(orderNumber: String) {
        launchOnMain({
            loadQrCodeAliPayInfo(orderNumber)
        }, {
            qrCodeAliPayInfoBean.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 获取微信在线支付
     */
    fun getOnlineWeChatPayInfo(orderNumber: String) {
        launchOnMain({
            loadOnlineWeChatPayInfo(orderNumber)
        }, {
            wechatPayInfoBean.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 微信当面付
     */
    fun getQrCodeWechatPayInfo(orderNumber: String) {
        launchOnMain({
            QrCodeWechatPayInfoLoader(this@PrescribeOrderModel, orderNumber).load()
        }, {
            qrCodeWechatPayInfoBean.value = BaseUiState(isFailed = it.message)
        })
    }

    /**
     * 获取处方单详情
     * @param isRefresh 是否是下拉刷新
     * @param orderId 处方单id
     */
    fun getPrescribeOrderDetail(orderId: String, isRefresh: Boolean = false) {
        launchOnMain({
            loadPrescribeOrderDetail(isRefresh, orderId)
        }, {
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 获取处方单流程
     * @param isRefresh 是否是下拉刷新
     * @param orderId 处方单id
     */
    fun getPrescribeOrderProcess(orderId: String?, isRefresh: Boolean = false) {
        launchOnMain({
            loadPrescribeOrderProcess(isRefresh, orderId)
        }, {
            if (!isRefresh) {
                handlingExceptions(statusViewGlobal, it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 获取处方单状态
     */
    fun getPrescribeOrderStatus(orderId: String) {
        launchOnMain({
            // The failure handler is empty, so on error orderStatusBean keeps whatever value it
            // had before.
            loadPrescribeOrderStatus(orderId)
        }, {
        })
    }

    /**
     * Pages through the order list. A refresh restarts at page 1, and each successful response
     * advances currentPage. For example, after a refresh that returns page 1 of 3, currentPage
     * becomes 2 and isLoadMoreEnd is false.
     */
    suspend fun loadPrescribeOrderList(isRefresh: Boolean, keyword: String?, beginDate: String?, endDate: String?) {
            if (isRefresh) {
                currentPage = 1
                // ObservableField only notifies when the value changes, so clearing it first makes
                // the later set(true) or set(false) fire even if the last refresh ended the same
                // way.
                refreshLayout.set(null)
            }
            // The loading view is shown only for a fresh first page; on refresh the list stays
            // visible under the refresh indicator.
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getPrescribeOrderList(
                    currentPage, keyword, beginDate, endDate
                )
            }
            response.handlingHttpResponse({
                // A null body leaves currentPage, the status and uiState unchanged.
                if (it == null) return@handlingHttpResponse
                if (isRefresh) refreshLayout.set(true)
                // The server's page and pagetotal decide the end. Page 3 with pagetotal 3 gives
                // isFinish true, and so does page 4 with pagetotal 3.
                val isFinish = it.page >= it.pagetotal
                uiState.value = BaseUiState(
                    isSuccess = it.itemlist,
                    isRefresh = isRefresh, isLoadMoreEnd = isFinish
                )
                // This check runs before the increment below, so only the first page can switch
                // the whole view to Empty or Content.
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                // The page advances only on success, so a failed load-more retries the same page
                // next time.
                currentPage++
            }, {
                // A failed refresh only stops the indicator. A failed first page shows the error
                // view, and a failed later page sends a BaseUiState with isLoadMoreFail.
                if (isRefresh) refreshLayout.set(false)
                else if (currentPage == 1) statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                else uiState.value = BaseUiState(isLoadMoreFail = true)
            })
    }

    /**
     * Follows the same paging steps as loadPrescribeOrderList but publishes to photoUiState, and
     * it advances the same currentPage counter.
     */
    suspend fun loadPrescribeOrderPhotoList(isRefresh: Boolean, keyword: String?) {
            if (isRefresh) {
                currentPage = 1
                refreshLayout.set(null)
            }
            if (currentPage == 1 && !isRefresh) {
                statusViewGlobal.set(MultipleStatusView.Status.StatusLoading)
            }
            val response = launchOnIO {
                Api.service.getPrescribeOrderPhotoList(
                    currentPage, keyword
                )
            }
            response.handlingHttpResponse({
                if (it == null) return@handlingHttpResponse
                if (isRefresh) refreshLayout.set(true)
                val isFinish = it.page >= it.pagetotal
                photoUiState.value = BaseUiState(
                    isSuccess = it.itemlist,
                    isRefresh = isRefresh, isLoadMoreEnd = isFinish
                )
                if (currentPage == 1) {
                    if (it.itemlist.isEmpty()) {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusEmpty())
                    } else {
                        statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                    }
                }
                currentPage++
            }, {
                if (isRefresh) refreshLayout.set(false)
                else if (currentPage == 1) statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
                else photoUiState.value = BaseUiState(isLoadMoreFail = true)
            })
    }

    /**
     * Not paged. It publishes the response body as is, with no null check, so observers of
     * orderProcessBean can receive null.
     */
    suspend fun loadPrescribeOrderProcess(isRefresh: Boolean, orderId: String?) {
            val response = launchOnIO {
                Api.service.getPrescribeOrderProcess(orderId)
            }
            response.handlingHttpResponse({
                orderProcessBean.value = it
                // A first load reveals the content view, while a refresh only marks the refresh as
                // successful.
                if (!isRefresh) statusViewGlobal.set(MultipleStatusView.Status.StatusContent)
                else refreshLayout.set(true)
            }, {
                // A refresh failure stops the indicator, and any other failure shows the error
                // view.
                if (isRefresh) refreshLayout.set(false)
                else statusViewGlobal.set(MultipleStatusView.Status.StatusError(it))
            })
    }

    /**
     * The next page to request for either list. It starts at 1, is set back to 1 on refresh, and
     * grows by one after each successful page.
     */
    private var currentPage = 1
}
