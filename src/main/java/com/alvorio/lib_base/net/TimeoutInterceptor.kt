/*
 * Lets one call override its timeouts through CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT
 * headers holding milliseconds, while a missing or empty header keeps the chain's current value.
 * For example, READ_TIMEOUT "30000" gives that call a 30-second read timeout while its other
 * timeouts stay unchanged.
 */
package com.alvorio.lib_base.net

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : Interceptor {
    private val connectTimeoutKey = "CONNECT_TIMEOUT"
    private val readTimeoutKey = "READ_TIMEOUT"
    private val writeTimeoutKey = "WRITE_TIMEOUT"

    override fun intercept(chain: Interceptor.Chain): Response {

        // These chain values act as the fallback whenever a header is absent.
        val defaultConnectTimeout = chain.connectTimeoutMillis()
        val defaultReadTimeout = chain.readTimeoutMillis()
        val defaultWriteTimeout = chain.writeTimeoutMillis()

        val request = chain.request()
        val connectTimeoutStr = request.header(connectTimeoutKey)
        val readTimeoutStr = request.header(readTimeoutKey)
        val writeTimeoutStr = request.header(writeTimeoutKey)

        // A value that is not a whole number makes toInt throw NumberFormatException, so the call
        // fails.
        val connectTimeout = if (connectTimeoutStr.isNullOrEmpty()) defaultConnectTimeout else connectTimeoutStr.toInt()
        val readTimeout = if (readTimeoutStr.isNullOrEmpty()) defaultReadTimeout else readTimeoutStr.toInt()
        val writeTimeout = if (writeTimeoutStr.isNullOrEmpty()) defaultWriteTimeout else writeTimeoutStr.toInt()

        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request)
    }
}
