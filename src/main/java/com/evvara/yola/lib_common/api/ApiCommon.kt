/*
 * Creates the shared ApiInterfaceCommon service lazily through RetrofitClient on first use.
 */
package com.evvara.yola.lib_common.api

import com.alvorio.lib_base.net.RetrofitClient

object ApiCommon {

    val service: ApiInterfaceCommon by lazy {
        RetrofitClient.getService(ApiInterfaceCommon::class.java)
    }
}
