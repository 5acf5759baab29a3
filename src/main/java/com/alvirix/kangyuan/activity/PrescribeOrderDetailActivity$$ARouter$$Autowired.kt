package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the orderId extra into PrescribeOrderDetailActivity; ARouter finds this class by its name
class `PrescribeOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrescribeOrderDetailActivity
        // A missing extra leaves orderId unset.
        substitute.intent.getStringExtra("orderId")?.let { substitute.orderId = it }
    }
}
