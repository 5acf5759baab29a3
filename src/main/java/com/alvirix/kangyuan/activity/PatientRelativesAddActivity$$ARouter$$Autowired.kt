/*
 * Fills a PatientRelativesAddActivity's bean and userId from its intent's "bean" Parcelable and
 * "user_id" string extras.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.PatientMemberBean

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `PatientRelativesAddActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws for any other target type.
		val substitute = target as PatientRelativesAddActivity
		// A missing extra is skipped, leaving that lateinit field unset, so readers must check
		// isInitialized or risk an exception.
		substitute.intent.getParcelableExtra<PatientMemberBean>("bean")?.let { substitute.bean = it }
		substitute.intent.getStringExtra("user_id")?.let { substitute.userId = it }
	}
}
