package com.alvorio.lib_base.net

/**
 * 对网络请求结果的封装
 */
sealed class HttpResponse {

    /**
     * 封装网络请求成功的结果
     */
    data class Success<out T>(val data: T, val message: String) : HttpResponse()

    /**
     * 封装网络请求失败的结果
     */
    data class Failure<out T>(val data: T? = null, val error: String) : HttpResponse()
}
