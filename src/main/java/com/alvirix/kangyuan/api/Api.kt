/*
 * Lazily builds one shared ApiInterface service on first use, then reuses it.
 */
package com.alvirix.kangyuan.api

import com.alvorio.lib_base.net.RetrofitClient

object Api {
    val service: ApiInterface by lazy { RetrofitClient.getService(ApiInterface::class.java) }
}
