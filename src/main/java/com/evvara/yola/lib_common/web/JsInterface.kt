/*
 * Bridges the page's JavaScript to the app: the page calls postMessage with a JSON string, and its
 * action field selects payment, sharing or nothing.
 */
package com.evvara.yola.lib_common.web

import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.evvara.yola.lib_common.pay.PayModel

import org.json.JSONObject

class JsInterface(val activity: WebActivity) {

    @JavascriptInterface
    fun postMessage(json: String) {
        // JSONObject and getString throw JSONException on malformed JSON or a missing key, so the
        // page must send action, and for pay also orderNumber and payType.
        val obj = JSONObject(json)
        val action = obj.getString("action")
        when (action) {
            "pay" -> {
                val model = PayModel(activity)
                val orderNumber = obj.getString("orderNumber")
                // payType "1" and "2" start the matching in-app payment; any other value opens the
                // order detail route with the same order number.
                when (obj.getString("payType")) {
                    "1" -> model.wechatPay(orderNumber)
                    "2" -> model.aliPay(orderNumber)
                    else -> {
                        ARouter.getInstance().build("/course/activity/order/detail").withString("orderNumber", orderNumber).navigation()
                    }
                }
            }
            "share" -> {
                // JavaScript interface calls arrive off the main thread, so the share request is
                // posted to the UI thread.
                activity.runOnUiThread { activity.shareUrl() }
            }
            "service" -> {

            }
        }
    }
}
