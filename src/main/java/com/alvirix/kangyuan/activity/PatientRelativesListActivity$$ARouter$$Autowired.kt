package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the "select", "user_id" and "user_name" extras into PatientRelativesListActivity; ARouter
// finds this class by its name
class `PatientRelativesListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatientRelativesListActivity
        substitute.select = substitute.intent.getBooleanExtra("select", substitute.select)
        // A missing extra leaves that lateinit field unset.
        substitute.intent.getStringExtra("user_id")?.let { substitute.userId = it }
        substitute.intent.getStringExtra("user_name")?.let { substitute.username = it }
    }
}
