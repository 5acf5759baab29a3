package com.alvirix.kangyuan.model

import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.net.handlingHttpResponse
import com.evvara.yola.lib_common.api.ApiCommon
import okhttp3.MultipartBody

/**
 * Uploads an image; the given tag is passed back as text with the result in [PatientModel.uploadState].
 */
suspend fun PatientModel.uploadImageRequest(multipartBody: MultipartBody, tag: Int?) {
    // Marks the upload as in progress until a handler below replaces the state.
    uploadState.value = BaseUiState(true)
    launchOnIO {
        ApiCommon.service.uploadImage(
            multipartBody
        )
    }.run {
        handlingHttpResponse(
            {
                // The caller's tag comes back in extra as text; a null tag arrives as the
                // string "null".
                uploadState.value =
                    BaseUiState(
                        false,
                        it,
                        extra = tag.toString()
                    )
            }, {
                uploadState.value = BaseUiState(false, isFailed = it)
            }
        )
    }
}
