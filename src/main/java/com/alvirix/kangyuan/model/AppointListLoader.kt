package com.alvirix.kangyuan.model

/**
 * One appointment-list load: the model it fills, whether it is a refresh, and the date filter.
 */
internal class AppointListLoader(
    val model: DoctorScheduleModel,
    val isRefresh: Boolean,
    val date: String?,
)
