package com.alvirix.kangyuan.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingExceptions
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.pay.OrderPayOnlineAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeWechatBean
import com.evvara.yola.lib_common.pay.OrderPayWechatBean
import com.alvirix.kangyuan.bean.PrescribeOrderBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean
import com.alvirix.kangyuan.bean.PrescribeOrderPhotoBean
import com.alvirix.kangyuan.bean.PrescribeOrderProcessBean
import com.alvirix.kangyuan.bean.PrescribeOrderStatusBean

/**
 * One view model serves the prescription list, photo-purchase list, detail, process, status and
 * payment screens; the list, detail and process loads share statusViewGlobal and refreshLayout.
 */
class PrescribeOrderModel : BaseViewModel() {

    /**
     * Full-page state: set here only when a first load (not a pull-to-refresh) fails.
     */
    val statusViewGlobal: ObservableField<MultipleStatusView.Status> = ObservableField()
    val uiState = MutableLiveData<BaseUiState<List<PrescribeOrderBean>>>()
    /**
     * Set to false when a pull-to-refresh fails, so the spinner stops while the content already
     * shown stays.
     */
    val refreshLayout = ObservableField<Boolean>()
    private var currentPage = 1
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
            // A failed first load gets an error page from the status view; a failed refresh only
            // stops the refresh indicator.
            if (!isRefresh) {
                statusViewGlobal.handlingExceptions(it)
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
                statusViewGlobal.handlingExceptions(it)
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
            // Failure reaches observers as a BaseUiState carrying only netError, which may be null
            // when the exception has no message. LiveData.value may only be set on the main
            // thread, so this handler must run there.
            onlineAliPayInfoBean.value = BaseUiState(netError = it.message)
        })
    }

    /**
     * 获取支付宝当面付
     */
    fun getQrCodeAliPayInfo(orderNumber: String) {
        launchOnMain({
            loadQrCodeAliPayInfo(orderNumber)
        }, {
            qrCodeAliPayInfoBean.value = BaseUiState(netError = it.message)
        })
    }

    /**
     * 获取微信在线支付
     */
    fun getOnlineWeChatPayInfo(orderNumber: String) {
        launchOnMain({
            loadOnlineWeChatPayInfo(orderNumber)
        }, {
            wechatPayInfoBean.value = BaseUiState(netError = it.message)
        })
    }

    /**
     * 微信当面付
     */
    fun getQrCodeWechatPayInfo(orderNumber: String) {
        launchOnMain({
            loadQrCodeWechatPayInfo(orderNumber)
        }, {
            qrCodeWechatPayInfoBean.value = BaseUiState(netError = it.message)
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
                statusViewGlobal.handlingExceptions(it)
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
    fun getPrescribeOrderProcess(orderId: String, isRefresh: Boolean = false) {
        launchOnMain({
            loadPrescribeOrderProcess(isRefresh, orderId)
        }, {
            if (!isRefresh) {
                statusViewGlobal.handlingExceptions(it)
            } else {
                refreshLayout.set(false)
            }
        })
    }

    /**
     * 获取处方单状态
     */
    fun getPrescribeOrderStatus(orderId: String) {
        // A failure here is ignored: orderStatusBean keeps its last value and no error is shown.
        launchOnMain({
            loadPrescribeOrderStatus(orderId)
        }, {
        })
    }

}
