/*
 * ARouter's inject call applies this to PrescribeTemplateActivity. Each field's current value is
 * passed as the default, so an extra missing from the intent leaves that field as it was: position
 * stays 0 and select stays false.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "select" and "position" intent extras into PrescribeTemplateActivity. */
class `PrescribeTemplateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PrescribeTemplateActivity
    substitute.select = substitute.intent.getBooleanExtra("select", substitute.select)
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }
}
