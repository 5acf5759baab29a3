package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.PatientBean

// Fills the "bean" extra into PatientAddActivity; ARouter finds this class by its name
class `PatientAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatientAddActivity
        // A missing extra leaves the lateinit bean unset: the screen then adds a new patient.
        substitute.intent.getParcelableExtra<PatientBean>("bean")?.let { substitute.bean = it }
    }
}
