/*
 * Copies the routed "bean" parcelable from the intent into DoctorConsultVideoActivity.patientBean
 * when ARouter injects the activity.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.PatientBean

// ARouter looks this injector up by the activity's class name
class `DoctorConsultVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        val substitute = obj as DoctorConsultVideoActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If the extra is missing, patientBean stays unset, and the activity's later reads of it
        // throw.
        substitute.intent.getParcelableExtra<PatientBean>("bean")?.let { substitute.patientBean = it }
    }
}
