/*
 * Copies the "bundle" and "path" intent extras into a DoctorLoginActivity passed as Any, when
 * ARouter injects that activity.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the bundle and path extras into DoctorLoginActivity; ARouter finds this class by its name
class `DoctorLoginActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DoctorLoginActivity
        // A missing extra is skipped, which leaves the lateinit property unset, so reading it
        // later throws.
        substitute.intent.getParcelableExtra<android.os.Bundle>("bundle")?.let { substitute.bundle = it }
        substitute.intent.getStringExtra("path")?.let { substitute.path = it }
    }
}
