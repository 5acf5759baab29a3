/*
 * A view model that loads medicine data, checks and submits prescription orders, uploads images
 * and fetches express fees and stock, posting each call's outcome to its own LiveData for the UI
 * to observe. Every method follows one pattern: the request runs inside launchOnIO within a
 * launchOnMain block, and a response handler turns the result into a BaseUiState carrying either
 * the success value or a failure message. The second lambda given to launchOnMain receives a
 * thrown error and posts its message as a failure. The LiveData fields are independent, so calls
 * can be made in any order.
 */
package com.alvirix.kangyuan.model

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithErrorData
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.alvirix.kangyuan.api.Api
import com.alvirix.kangyuan.bean.ExpressFeeBean
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescribeOrderAddResultBean
import com.alvirix.kangyuan.bean.PrescribeOrderCheckResultBean
import com.alvirix.kangyuan.bean.StockInfoBean
import okhttp3.MultipartBody

class PrescribeModel : BaseViewModel() {
    /**
     * Never receives a loading state, because getMedicineData posts only success or failure.
     */
    val medicineDataState: MutableLiveData<BaseUiState<List<MedicineBean>>> = MutableLiveData()
    val checkState: MutableLiveData<BaseUiState<PrescribeOrderCheckResultBean>> = MutableLiveData()
    val orderState: MutableLiveData<BaseUiState<PrescribeOrderAddResultBean>> = MutableLiveData()
    val orderPhotoState: MutableLiveData<BaseUiState<String>> = MutableLiveData()
    val uploadState: MutableLiveData<BaseUiState<UploadImageBean>> = MutableLiveData()
    val expressState: MutableLiveData<BaseUiState<ExpressFeeBean>> = MutableLiveData()
    val stockInfoBean: MutableLiveData<BaseUiState<List<StockInfoBean>>> = MutableLiveData()

    /**
     * isForce is forwarded unchanged to the service and defaults to 0.
     */
    fun getMedicineData(isForce: Int = 0) {
        launchOnMain(
            {
                // handlingHttpResponse then runs exactly one of its two blocks, depending on
                // whether the response is a success or a failure.
                val result = launchOnIO { Api.service.getMedicineData(isForce) }
                result.handlingHttpResponse(
                    successBlock = { data -> medicineDataState.value = BaseUiState(isSuccess = data) },
                    failureBlock = { data -> medicineDataState.value = BaseUiState(isFailed = data) }
                )
            },
            {
                // The error message may be null, so observers can receive a failed state whose
                // text is null.
                medicineDataState.value = BaseUiState(isFailed = it.message)
            }
        )
    }

    fun checkOrder(jsonData: String) {
        launchOnMain(
            {
                // Posted before the request so observers see loading first, then success or
                // failure.
                checkState.value = BaseUiState(isShowLoading = true)
                val result = launchOnIO { Api.service.checkOrder(jsonData) }
                // The two-argument handler blocks are matched by name, not position: failure keeps
                // only the message, and success keeps only the data.
                result.handlingHttpResponseWithErrorData(
                    failureBlock = { _, msg -> checkState.value = BaseUiState(isFailed = msg) },
                    successBlock = { data, _ -> checkState.value = BaseUiState(isSuccess = data) }
                )
            },
            {
                checkState.value = BaseUiState(isFailed = it.message)
            }
        )
    }

    fun addOrder(jsonData: String) {
        launchOnMain(
            {
                // The loading state is posted before the request, as in checkOrder.
                orderState.value = BaseUiState(isShowLoading = true)
                val result = launchOnIO { Api.service.addOrder(jsonData) }
                result.handlingHttpResponse(
                    successBlock = { data -> orderState.value = BaseUiState(isSuccess = data) },
                    failureBlock = { orderState.value = BaseUiState(isFailed = it) }
                )
            },
            {
                orderState.value = BaseUiState(isFailed = it.message)
            }
        )
    }

    /**
     * Every field is nullable and is passed to the service as is, without checks.
     */
    fun addOrderWithPhoto(
        photo: String?,
        username: String?,
        gender: String?,
        age: String?,
        mobile: String?,
        address: String?
    ) {
        launchOnMain(
            {
                orderPhotoState.value = BaseUiState(isShowLoading = true)
                val result = launchOnIO {
                    Api.service.addOrderWithPhoto(photo, username, gender, age, mobile, address)
                }
                // Success posts the response message rather than its data, which is why
                // orderPhotoState carries a String.
                result.handlingHttpResponseWithMessage(
                    successBlock = { _, msg ->
                        orderPhotoState.value = BaseUiState(isSuccess = msg)
                    },
                    failureBlock = { orderPhotoState.value = BaseUiState(isFailed = it) }
                )
            },
            {
                orderPhotoState.value = BaseUiState(isFailed = it.message)
            }
        )
    }

    /**
     * tag is echoed back in extra so the caller can tell which upload finished; a null tag becomes
     * the text "null" (tag 2 gives "2").
     */
    fun uploadImage(body: MultipartBody, tag: Int? = null, showProgress: Boolean = false) {
        launchOnMain(
            {
                // Loading is posted only when showProgress is true, so with the default false
                // observers see only the result.
                if (showProgress) uploadState.value = BaseUiState(isShowLoading = true)
                val result = launchOnIO { ApiCommon.service.uploadImage(body) }
                result.handlingHttpResponse(
                    successBlock = { data ->
                        uploadState.value = BaseUiState(
                            isSuccess = data,
                            extra = tag.toString()
                        )
                    },
                    failureBlock = { uploadState.value = BaseUiState(isFailed = it) }
                )
            },
            {
                uploadState.value = BaseUiState(isFailed = it.message)
            }
        )
    }

    /**
     * addressId is forwarded as is; a null value is passed to the service unchanged.
     */
    fun getExpressFee(addressId: String?) {
        launchOnMain({
            expressState.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.getExpressFee(addressId) }
            result.handlingHttpResponse(
                successBlock = { data -> expressState.value = BaseUiState(isSuccess = data) },
                failureBlock = { expressState.value = BaseUiState(isFailed = it) }
            )
        }) {
            expressState.value = BaseUiState(isFailed = it.message)
        }
    }

    /**
     * Both ids and shopId are forwarded unchanged, and the outcome goes to stockInfoBean, which
     * holds a UI state rather than a bean.
     */
    fun getStockInfo(ids: String?, shopId: String?) {
        launchOnMain({
            stockInfoBean.value = BaseUiState(isShowLoading = true)
            val result = launchOnIO { Api.service.getStockInfo(ids, shopId) }
            result.handlingHttpResponse(
                successBlock = { data -> stockInfoBean.value = BaseUiState(isSuccess = data) },
                failureBlock = { stockInfoBean.value = BaseUiState(isFailed = it) }
            )
        }) {
            stockInfoBean.value = BaseUiState(isFailed = it.message)
        }
    }
}
