package com.alvirix.kangyuan.model

import kotlinx.coroutines.CoroutineScope

// Failures of the patient detail request are ignored
suspend fun CoroutineScope.getPatientDetailError(e: Throwable) {
}
