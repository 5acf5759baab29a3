/*
 * Fetches payment parameters for an order number from the server and passes them to the WeChat or
 * Alipay launcher. A loading dialog is shown while the request runs. Each method starts work via
 * launchOnMain, runs the request through launchOnIO, and dismisses the dialog in each of its three
 * callbacks: success, the response error handler and the outer exception handler.
 */
package com.evvara.yola.lib_common.pay

import android.app.Activity
import com.alvorio.lib_base.base.BaseViewModel
import com.alvorio.lib_base.net.handlingHttpResponse
import com.alvorio.lib_base.view.LoadingDialog
import com.evvara.yola.lib_common.api.ApiCommon

class PayModel(val activity: Activity) : BaseViewModel() {
    /**
     * Created lazily, on the first payment call, and bound to the activity passed to the
     * constructor.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    fun wechatPay(orderNumber: String) {
        launchOnMain ({
            loadingDialog.show()
            launchOnIO {
                ApiCommon.service.getOrderPayWechat(orderNumber)
            }.handlingHttpResponse({ result ->
                loadingDialog.dismiss()
                openWxPay(activity, result)
            }, {
                loadingDialog.dismiss()
            })
        }, { e ->
            loadingDialog.dismiss()
        })
    }

    fun aliPay(orderNumber: String) {
        launchOnMain ({
            loadingDialog.show()
            launchOnIO {
                ApiCommon.service.getOrderPayAli(orderNumber)
            }.handlingHttpResponse({ result ->
                loadingDialog.dismiss()
                openAliPay(activity, result)
            }, {
                loadingDialog.dismiss()
            })
        }, { e ->
            loadingDialog.dismiss()
        })
    }
}
