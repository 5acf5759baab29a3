/*
 * Fetches one page of a user's medical history, using the shared currentPage.
 */
package com.alvirix.kangyuan.model

import com.alvirix.kangyuan.api.Api

suspend fun PatientModel.getPatientMedicalHistoryListRequest(userId: String?) =
        Api.service.getPatientMedicalHistoryList(currentPage, userId)
