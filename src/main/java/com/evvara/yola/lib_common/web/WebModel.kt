/*
 * Loads share information for a page URL. getShareInfo runs the request on IO, then publishes the
 * unwrapped result to shareInfoBean; failed responses and exceptions leave its value unchanged.
 */
package com.evvara.yola.lib_common.web

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.ShareInfoBean

class WebModel : BaseViewModel() {
    val shareInfoBean = MutableLiveData<ShareInfoBean>()

    fun getShareInfo(url: String) {
        launchOnMain(block = {
            val data = launchOnIO {
                ApiCommon.service.getShareInfo(url)
            }
            data.handlingHttpResponse({
                // Assigning value directly needs the main thread, which launchOnMain provides.
                shareInfoBean.value = it
            }, {})
        }, error = {

        })
    }
}
