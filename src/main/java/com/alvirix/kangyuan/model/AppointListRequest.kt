/*
 * Fetches the doctor's appointment list for the model's current page and the loader's date.
 */
package com.alvirix.kangyuan.model

import com.alvirix.kangyuan.api.Api

internal class AppointListRequest(private val loader: AppointListLoader) {

    suspend fun load(): Any {
        return Api.service.getDoctorAppointList(
            loader.model.currentPage,
            loader.date
        )
    }
}
