package com.evvara.yola.lib_common.pay

/**
 * unkown covers any Alipay status code that openAliPay does not map.
 */
enum class PayResult {
    success,  //支付成功
    failed,   //支付失败
    cancel,   //支付取消
    unkown    //未知
}
