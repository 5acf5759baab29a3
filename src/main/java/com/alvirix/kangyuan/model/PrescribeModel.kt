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

/**
 * Each request publishes to its own LiveData from the main-thread block. Where shown, a loading
 * state comes first, then either data or an error.
 */
class PrescribeModel : BaseViewModel() {
    val medicineDataState: MutableLiveData<BaseUiState<List<MedicineBean>>> = MutableLiveData()
    val checkState: MutableLiveData<BaseUiState<PrescribeOrderCheckResultBean>> = MutableLiveData()
    val orderState: MutableLiveData<BaseUiState<PrescribeOrderAddResultBean>> = MutableLiveData()
    val orderPhotoState: MutableLiveData<BaseUiState<String>> = MutableLiveData()
    val uploadState: MutableLiveData<BaseUiState<UploadImageBean>> = MutableLiveData()
    val expressState: MutableLiveData<BaseUiState<ExpressFeeBean>> = MutableLiveData()
    val stockInfoBean: MutableLiveData<BaseUiState<List<StockInfoBean>>> = MutableLiveData()

    /**
     * No loading state is emitted here. isForce defaults to 0 and goes to the service unchanged.
     */
    fun getMedicineData(isForce: Int = 0) {
        launchOnMain(
            {
                val result = launchOnIO { Api.service.getMedicineData(isForce) }
                result.handlingHttpResponse(
                    wrapData = { data -> medicineDataState.value = BaseUiState(data = data) },
                    wrapError = { data -> checkState.value = BaseUiState(error = data) }
                )
            },
            {
                checkState.value = BaseUiState(error = it.message)
            }
        )
    }

    fun checkOrder(jsonData: String) {
        launchOnMain(
            {
                checkState.value = BaseUiState(isLoading = true)
                val result = launchOnIO { Api.service.checkOrder(jsonData) }
                // Only the message of an error reaches checkState. The error data passed alongside
                // it is ignored.
                result.handlingHttpResponseWithErrorData(
                    wrapError = { _, msg -> checkState.value = BaseUiState(error = msg) },
                    wrapData = { data, _ -> checkState.value = BaseUiState(data = data) }
                )
            },
            {
                checkState.value = BaseUiState(error = it.message)
            }
        )
    }

    fun addOrder(jsonData: String) {
        launchOnMain(
            {
                orderState.value = BaseUiState(isLoading = true)
                val result = launchOnIO { Api.service.addOrder(jsonData) }
                result.handlingHttpResponse(
                    wrapData = { data -> orderState.value = BaseUiState(data = data) },
                    wrapError = { orderState.value = BaseUiState(error = it) }
                )
            },
            {
                // The throwable's message may be null, so observers can get an error state with no
                // text.
                orderState.value = BaseUiState(error = it.message)
            }
        )
    }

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
                orderPhotoState.value = BaseUiState(isLoading = true)
                val result = launchOnIO {
                    Api.service.addOrderWithPhoto(photo, username, gender, age, mobile, address)
                }
                // The observer receives the server's message as its data, and the response body is
                // dropped.
                result.handlingHttpResponseWithMessage(
                    wrapData = { _, msg ->
                        orderPhotoState.value = BaseUiState(data = msg)
                    },
                    wrapError = { orderPhotoState.value = BaseUiState(error = it) }
                )
            },
            {
                orderPhotoState.value = BaseUiState(error = it.message)
            }
        )
    }

    fun uploadImage(body: MultipartBody, tag: Int? = null, showProgress: Boolean = false) {
        launchOnMain(
            {
                // Loading is published only when asked for, so silent uploads emit just the result
                // or the error.
                if (showProgress) uploadState.value = BaseUiState(isLoading = true)
                val result = launchOnIO { ApiCommon.service.uploadImage(body) }
                // With no tag, the id becomes the string "null" rather than a null value.
                // Observers that tell uploads apart by id should pass a tag.
                result.handlingHttpResponse(
                    wrapData = { data ->
                        uploadState.value = BaseUiState(
                            data = data,
                            id = tag.toString()
                        )
                    },
                    wrapError = { uploadState.value = BaseUiState(error = it) }
                )
            },
            {
                uploadState.value = BaseUiState(error = it.message)
            }
        )
    }

    fun getExpressFee(addressId: String?) {
        launchOnMain({
            expressState.value = BaseUiState(isLoading = true)
            val result = launchOnIO { Api.service.getExpressFee(addressId) }
            result.handlingHttpResponse(
                wrapData = { data -> expressState.value = BaseUiState(data = data) },
                wrapError = { expressState.value = BaseUiState(error = it) }
            )
        }) {
            expressState.value = BaseUiState(error = it.message)
        }
    }

    fun getStockInfo(ids: String?, shopId: String?) {
        launchOnMain({
            stockInfoBean.value = BaseUiState(isLoading = true)
            val result = launchOnIO { Api.service.getStockInfo(ids, shopId) }
            result.handlingHttpResponse(
                wrapData = { data -> stockInfoBean.value = BaseUiState(data = data) },
                wrapError = { stockInfoBean.value = BaseUiState(error = it) }
            )
        }) {
            stockInfoBean.value = BaseUiState(error = it.message)
        }
    }
}
