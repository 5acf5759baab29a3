/*
 * Copies the "subjectId" intent extra into a DoctorMessageDetailActivity when ARouter injection
 * runs on it; if the extra is missing, subjectId stays unassigned.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoctorMessageDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as DoctorMessageDetailActivity
        substitute.intent.getStringExtra("subjectId")?.let {
            substitute.subjectId = it
        }
    }
}
