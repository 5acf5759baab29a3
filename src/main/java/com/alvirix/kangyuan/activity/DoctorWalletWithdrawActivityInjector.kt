/*
 * Copies the "allow_amount" string extra from the activity's intent into its allowAmount property
 * when ARouter.inject is called in onCreate.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoctorWalletWithdrawActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // target must be a DoctorWalletWithdrawActivity, or this cast throws ClassCastException.
    val substitute = target as DoctorWalletWithdrawActivity
    // a missing extra leaves allowAmount uninitialized
    substitute.getIntent()
      .getStringExtra("allow_amount")?.let { substitute.allowAmount = it }
  }
}
