/*
 * Signs every non-multipart request and resends it as a form POST. Form fields are copied into a
 * map, a timestamp in seconds and the stored token are added, SignUtil derives sign from that map,
 * and the map becomes the new body. A 401 reply clears the stored user and opens the login route,
 * yet the reply is still returned to the caller.
 */
package com.alvorio.lib_base.net

import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.deleteUserBean
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.SignUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val oldFormBody = originalRequest.body
        if (oldFormBody?.contentType()?.type == "multipart") {//如果是文件上传则不做处理
            return chain.proceed(originalRequest)
        }
        // Bodies that are not forms, such as JSON, are dropped and contribute no fields, while URL
        // query parameters stay in the URL.
        val map: MutableMap<String, String> = if (oldFormBody is FormBody) {
            getHttpUrlParams(oldFormBody)
        } else {
            HashMap()
        }
        // For example, 1712345678901 ms becomes "1712345678".
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        userBean?.let {
            map["token"] = it.doctor_token ?: ""
        }
        // Sign is computed after timestamp and token are in the map, so both are covered, and
        // before sign itself is added.
        map["sign"] = SignUtil.getSignToken(map)

        val formBodyBuilder = FormBody.Builder()
        map.forEach { entry ->
            formBodyBuilder.add(entry.key, entry.value)
        }
        val newFormBody = formBodyBuilder.build()
        //添加请求参数，统一以POST发送
        val newRequest = originalRequest.newBuilder()
                .method("POST", newFormBody)
                .url(originalRequest.url)
                .build()

        val response = chain.proceed(newRequest)
        if (response.code == 401) {
            userBean?.let {
                it.deleteUserBean()
            }
            ARouter.getInstance().build("/doctor/activity/login/code").navigation()
        }
        return response
    }

    private fun getHttpUrlParams(formBody: FormBody?): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        formBody?.let { nonNullFormBody ->
            //获取表单请求添加的参数和对应的值
            for (index in 0 until nonNullFormBody.size) {//获取表单请求的个数
                // A repeated field name keeps only its last value.
                val key = nonNullFormBody.name(index)
                //获取指定位置的 参数的value值
                map[key] = nonNullFormBody.value(index)
            }
        }
        return map

    }
}
