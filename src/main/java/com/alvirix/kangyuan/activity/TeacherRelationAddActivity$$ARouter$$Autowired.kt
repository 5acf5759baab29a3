/*
 * Copies the "type" string extra from the launching intent into TeacherRelationAddActivity.type
 * when ARouter injects it, after looking up the serialization service.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the target class name plus "$$ARouter$$Autowired"
class `TeacherRelationAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as TeacherRelationAddActivity
    // A missing extra leaves type uninitialized, and the activity's initView then defaults it.
    substitute.intent.getStringExtra("type")?.let { substitute.type = it }
  }
}
