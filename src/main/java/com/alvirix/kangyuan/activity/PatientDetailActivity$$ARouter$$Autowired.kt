/*
 * Copies the Parcelable intent extra "bean" into PatientDetailActivity's bean property when
 * ARouter injects into that activity.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.PatientBean

// ARouter finds this class by name to fill in the activity's intent extras
public class `PatientDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        var substitute = target as PatientDetailActivity
        // When the extra is missing, getParcelableExtra returns null and bean stays uninitialized,
        // so readers of bean must check isInitialized first.
        substitute.intent.getParcelableExtra<PatientBean>(
            "bean"
        )?.let { substitute.bean = it }
    }

}
