/*
 * Any exception passed to handle is ignored, and neither argument is read.
 */
package com.alvirix.kangyuan.model

import kotlinx.coroutines.CoroutineScope

/**
 * 详情加载异常处理器：忽略异常。
 */
internal class AppointDetailErrorHandler {
    suspend fun handle(scope: CoroutineScope, e: Throwable) {
    }
}
