package com.alvirix.kangyuan.model

import kotlinx.coroutines.CoroutineScope

// Failures while loading the patient detail are ignored.
internal suspend fun CoroutineScope.onPatientDetailError(e: Throwable) {

}
