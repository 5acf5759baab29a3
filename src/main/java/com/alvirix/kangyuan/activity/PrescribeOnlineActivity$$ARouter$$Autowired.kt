/*
 * Copies the user_id and data_bean extras of the launching intent into a PrescribeOnlineActivity;
 * these are the keys the doctor group lists for /doctor/activity/prescribe.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.PrescribeDataBean

public class `PrescribeOnlineActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.`java`)
    // The cast throws ClassCastException if inject gets any other target.
    val t: PrescribeOnlineActivity = target as PrescribeOnlineActivity
    // Extra keys must match the sender's keys; a missing extra leaves userId or prescribeBean
    // uninitialized.
    t.intent.getStringExtra("user_id")?.let { t.userId = it }
    // Each extra is applied on its own, so one can arrive without the other.
    t.intent.getParcelableExtra<PrescribeDataBean>("data_bean")?.let { t.prescribeBean = it }
  }
}
