package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean

// ARouter finds this class by name to fill in the activity's intent extras
class `PrescribeTemplateEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrescribeTemplateEditActivity
        // A missing extra leaves the lateinit field unset: no bean means a new template,
        // no beans means an empty herb list (initData).
        substitute.intent.getParcelableExtra<PrescribeTemplateBean>("bean")?.let { substitute.bean = it }
        substitute.intent.getParcelableArrayListExtra<MedicineBean>("beans")?.let { substitute.beans = it }
    }
}
