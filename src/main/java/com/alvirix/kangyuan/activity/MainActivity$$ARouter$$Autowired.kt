package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the position extra into MainActivity; ARouter finds this class by its name
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        // A missing extra leaves the lateinit field unset, so onNewIntent keeps the current tab.
        substitute.intent.getStringExtra("position")?.let { substitute.position = it }
    }
}
