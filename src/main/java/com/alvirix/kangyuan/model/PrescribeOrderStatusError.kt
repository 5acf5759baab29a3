package com.alvirix.kangyuan.model

import kotlinx.coroutines.CoroutineScope

// errors while loading the order status are ignored
suspend fun CoroutineScope.prescribeOrderStatusError(e: Throwable) {
}
