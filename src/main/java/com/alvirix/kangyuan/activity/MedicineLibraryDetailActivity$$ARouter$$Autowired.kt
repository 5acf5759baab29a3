package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the id and name extras into MedicineLibraryDetailActivity; ARouter finds this class by its name
class `MedicineLibraryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MedicineLibraryDetailActivity
        // A missing extra leaves the lateinit field unset, which initView checks for the name.
        substitute.intent.getStringExtra("id")?.let { substitute.id = it }
        substitute.intent.getStringExtra("name")?.let { substitute.name = it }
    }
}
