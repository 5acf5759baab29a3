/*
 * Runs phone-code login and captcha requests, reporting each through its own LiveData of
 * BaseUiState<String>. Each call sets BaseUiState(true), awaits the service inside launchOnIO,
 * then lets handlingHttpResponseWithMessage choose success or failure, while launchOnMain's second
 * lambda turns thrown errors into failures.
 */
package com.alvirix.kangyuan.model

import androidx.lifecycle.MutableLiveData
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.base.saveUserBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.net.handlingHttpResponseWithMessage
import com.evvara.yola.lib_common.api.ApiCommon
import org.greenrobot.eventbus.EventBus

class LoginModel : BaseViewModel() {

    val loginState = MutableLiveData<BaseUiState<String>>()
    val codeState = MutableLiveData<BaseUiState<String>>()

    fun loginWithCode(phone: String, code: String) {
        launchOnMain({
            loginState.value = BaseUiState(true)
            val data = launchOnIO {
                ApiCommon.service.loginWithCode(phone, code)
            }
            data.handlingHttpResponseWithMessage({ userBean: UserBean?, message: String ->
                userBean?.run {
                    saveUserBean()
                }
                // Subscribers receive this event before loginState changes.
                EventBus.getDefault().post(LoginSuccessEvent())
                loginState.value = BaseUiState(isSuccess = message)
            }, {
                loginState.value = BaseUiState(isFailed = it)
            })

        }, {
            // The thrown exception's message, possibly null, becomes the failure text.
            loginState.value = BaseUiState(isFailed = it.message)
        })

    }


    fun getCaptcha(phone: String, nationCode: String) {
        launchOnMain({
            codeState.value = BaseUiState(true)
            val data = launchOnIO {
                ApiCommon.service.getCaptcha(phone, nationCode)
            }
            // The payload is discarded; only the server message reaches codeState.
            data.handlingHttpResponseWithMessage({ _: Any?, message: String ->

                codeState.value = BaseUiState(isSuccess = message)
            }, {
                codeState.value = BaseUiState(isFailed = it)
            })

        }, {
            codeState.value = BaseUiState(isFailed = it.message)
        })

    }


}
