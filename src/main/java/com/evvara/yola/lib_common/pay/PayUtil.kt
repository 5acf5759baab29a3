/*
 * Hands order parameters from the server to the WeChat or Alipay SDK. WeChat fields are copied
 * into a PayReq and sent through an IWXAPI. The blocking Alipay call runs on a new thread. Its
 * resultStatus string is mapped to a PayResult and posted to the main thread, where it goes to the
 * shared payResultBlock; this must be set beforehand to receive the outcome.
 */
package com.evvara.yola.lib_common.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Does nothing when bean is null.
 */
fun openWxPay(context: Context, bean: OrderPayWechatBean?) {
    bean?.apply {
        val request = PayReq()
        request.appId = appid
        request.partnerId = partnerid
        request.prepayId = prepayid
        request.nonceStr = noncestr
        request.timeStamp = timestamp
        request.packageValue = packageX
        request.sign = sign
        //在支付之前，如果应用没有注册到微信，应该先调用IWXAPI.registerApp将应用注册到微信
        val api = WXAPIFactory.createWXAPI(context, " YOUR_WECHAT_APP_ID") //appid是你项目的appId,需要与注册的appId保持一致
        api.registerApp(request.appId) //将自己的appId注册到微信
        api.sendReq(request) //发送参数给微信
    }
}

fun openAliPay(activity: Activity, bean: OrderPayOnlineAliBean?) {
    val payRunnable = Runnable {
        val alipay = PayTask(activity)
        val result = alipay.payV2(bean?.body, true)
        // For example "6001" gives cancel, while any unlisted code or a missing key gives unkown.
        val resultStatus: PayResult = when (result["resultStatus"]) {
            "9000" -> PayResult.success
            "8000" -> PayResult.success
            "5000" -> PayResult.failed
            "6001" -> PayResult.cancel
            "6002" -> PayResult.failed
            "6004" -> PayResult.success
            else -> PayResult.unkown
        }
        Handler(Looper.getMainLooper()).post { payResultBlock?.invoke(resultStatus) }
    }
    val alipayThread = Thread(payRunnable)
    alipayThread.start()
}

/**
 * Single global listener: assigning it replaces the previous one, and while it is null the results
 * are dropped.
 */
var payResultBlock:((status:PayResult)->Unit)? = null
