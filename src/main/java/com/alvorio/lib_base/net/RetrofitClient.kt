/*
 * Holds one lazily built Retrofit, created on the first getService call. Its OkHttp client logs,
 * signs and retimes each request, and replies are parsed with Gson against BASE_URL.
 */
package com.alvorio.lib_base.net

import com.alvorio.lib_base.constant.BASE_URL
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * In seconds, and used for the connect timeout only.
     */
    private const val TIME_OUT = 5
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().client(
                getClient()
        ).addConverterFactory(
                GsonConverterFactory.create()
        ).baseUrl(
                BASE_URL
        ).build()
    }

    fun getClient():OkHttpClient{
        val builder = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor()
        //请求体中带有token，不记录body
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // Logging is added first, so it records each request before SignInterceptor rewrites it
        // into a POST.
        builder.addInterceptor(logging).addInterceptor(SignInterceptor()).addInterceptor(TimeoutInterceptor())
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        return builder.build()
    }
    fun <S> getService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
