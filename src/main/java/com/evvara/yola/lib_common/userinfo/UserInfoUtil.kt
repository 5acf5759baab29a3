/*
 * Uploads the device's province, city and coordinates once getLocation reports a location, posting
 * them as a string map through ApiCommon. The response and any failure are ignored, so the caller
 * never learns the outcome.
 */
package com.evvara.yola.lib_common.userinfo

import android.content.Context
import com.alvorio.lib_base.base.BaseBean
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.location.getLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 定位成功后上传当前位置（省、市、经纬度）。用 applicationContext 定位，调用方可以随即关闭。
 */
fun Context.uploadLocation() {
    // A missing province or city is sent as an empty string; coordinates go as their Double text,
    // such as "31.23".
    getLocation(applicationContext) { location ->
        ApiCommon.service.uploadLocation(
            mapOf(
                "province" to (location.province ?: ""),
                "city" to (location.city ?: ""),
                "latitude" to location.latitude.toString(),
                "longitude" to location.longitude.toString()
            )
        ).enqueue(object : Callback<BaseBean<Any>> {
            override fun onResponse(call: Call<BaseBean<Any>>, response: Response<BaseBean<Any>>) {
            }

            override fun onFailure(call: Call<BaseBean<Any>>, t: Throwable) {
            }
        })
    }
}
