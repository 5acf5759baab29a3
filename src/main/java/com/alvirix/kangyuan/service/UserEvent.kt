/*
 * Pairs a UserEventType with a nullable patient list or a single patient, which throws if read
 * before it is assigned.
 */
package com.alvirix.kangyuan.service

import com.alvirix.kangyuan.bean.PatientBean
import kotlin.properties.Delegates

class UserEvent(val type: UserEventType) {

    var patientBeanList: List<PatientBean>? = null

    var patientBean: PatientBean by Delegates.notNull()
}
