/*
 * Uploads an image and submits three kinds of doctor verification data, publishing each request's
 * progress as LiveData states. Every method follows the same order: on the main dispatcher it
 * first posts a loading state, runs the network call inside launchOnIO and waits for its result,
 * then maps the response to a success or failed state through the response helpers. Anything
 * thrown along the way lands in the error block. Upload results go to uploadState, while all three
 * submissions share authState.
 */
package com.alvirix.kangyuan.model

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.alvirix.kangyuan.api.Api
import okhttp3.MultipartBody

class DoctorAuthModel :BaseViewModel(){
    /**
     * On success this holds the returned UploadImageBean, and extra carries the caller's tag as
     * text. A tag of 2 gives "2", and an omitted tag gives the string "null" because Kotlin's
     * null.toString() returns that.
     */
    val uploadState = MutableLiveData<BaseUiState<UploadImageBean>>()
    /**
     * This state is shared by all three submit methods, so a value alone does not say which call
     * produced it. Only submitDoctorAuth sets extra to tell them apart. On success it holds the
     * server's message string, not a response body.
     */
    val authState = MutableLiveData<BaseUiState<String>>()

    /**
     * The tag is never sent to the server. It is only echoed back in extra on success, so callers
     * can match a result to the upload that produced it.
     */
    fun uploadImage(body: MultipartBody,tag:Int?=null) {
        // A thrown exception is reported in isError here, while the submit methods report it
        // in isFailed, so observers of uploadState need to read both fields.
        launchOnMain(
            block = {
                uploadState.value = BaseUiState(isShowLoading = true)
                val response = launchOnIO {
                    // This runs inside launchOnIO, and its response is handed back to the main
                    // block before any state is posted.
                    ApiCommon.service.uploadImage(body)
                }
                response.handlingHttpResponse(
                    successBlock = { successResponse ->
                        uploadState.value = BaseUiState(
                            isSuccess = successResponse,
                            extra = tag.toString()
                        )
                    },
                    failureBlock = { errorResponse ->
                        uploadState.value = BaseUiState(
                            isFailed = errorResponse
                        )
                    }
                )
            },
            error = { errorMsg ->
                uploadState.value = BaseUiState(
                    isError = errorMsg.message
                )
            }
        )
    }
    /**
     * The tag is echoed as extra on success, so a tag of 3 gives extra "3". Thrown exceptions are
     * reported in isFailed, the same field as a server failure, so observers see both cases alike.
     */
    fun submitDoctorAuth(
        permitType: Int,
        permitImg: String,
        tag: Int
    ) {
        launchOnMain(
            block = {
                authState.value = BaseUiState(isShowLoading = true)
                val response = launchOnIO {
                    Api.service.submitDoctorAuth(
                        permitType,
                        permitImg
                    )
                }
                response.handlingHttpResponseWithMessage(
                    successBlock = { baseBean, successMessage ->
                        authState.value = BaseUiState(
                            isSuccess = successMessage,
                            extra = tag.toString()
                        )
                    },
                    failureBlock = { errorResponse ->
                        authState.value = BaseUiState(
                            isFailed = errorResponse
                        )
                    }
                )
            },
            error = { errorMsg ->
                authState.value = BaseUiState(
                    isFailed = errorMsg.message
                )
            }
        )
    }

    /**
     * The card fields are nullable and forwarded unchanged. The success state leaves extra at its
     * default, so it cannot be told apart from a signature submission's success.
     */
    fun submitDoctorIdCard(
        frontImg: String,
        backImg: String,
        cardNumber: String?,
        cardValidDate: String?,
        cardExpireDate: String?,
        cardPolice: String?,
        cardAddress: String?
    ) {
        launchOnMain(
            block = {
                authState.value = BaseUiState(isShowLoading = true)
                val response = launchOnIO {
                    // All seven arguments are passed in this order and must match the service
                    // method's parameter order.
                    Api.service.submitDoctorIdCard(
                        frontImg,
                        backImg,
                        cardNumber,
                        cardValidDate,
                        cardExpireDate,
                        cardPolice,
                        cardAddress
                    )
                }
                response.handlingHttpResponseWithMessage(
                    successBlock = { baseBean, successMessage ->
                        authState.value = BaseUiState(
                            isSuccess = successMessage,
                        )
                    },
                    failureBlock = { errorResponse ->
                        authState.value = BaseUiState(
                            isFailed = errorResponse
                        )
                    }
                )
            },
            error = { errorMsg ->
                authState.value = BaseUiState(
                    isFailed = errorMsg.message
                )
            }
        )
    }

    /**
     * This follows the same flow as submitDoctorIdCard and posts to the same authState with no
     * extra. An observer that started both submissions sees only the most recent state written.
     */
    fun submitDoctorSignature(signImg: String) {
        launchOnMain(
            block = {
                authState.value = BaseUiState(isShowLoading = true)
                val response = launchOnIO {
                    Api.service.submitDoctorSignature(signImg)
                }
                response.handlingHttpResponseWithMessage(
                    successBlock = { baseBean, successMessage: String ->
                        authState.value = BaseUiState(
                            isSuccess = successMessage,
                        )
                    },
                    failureBlock = { errorResponse ->
                        authState.value = BaseUiState(
                            isFailed = errorResponse
                        )
                    }
                )
            },
            error = { errorMsg ->
                authState.value = BaseUiState(
                    isFailed = errorMsg.message
                )
            }
        )
    }


}
