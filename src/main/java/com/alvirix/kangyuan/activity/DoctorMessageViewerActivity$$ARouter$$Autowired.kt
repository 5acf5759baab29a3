/*
 * Copies the parcelable "bean" extra from a DoctorMessageViewerActivity's launching intent into
 * its bean property when ARouter injects it.
 */
package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.kangyuan.bean.MessageBean

public class `DoctorMessageViewerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is called with any other type of target.
    val activity = target as DoctorMessageViewerActivity
    // A missing extra leaves the property uninitialized
    activity.getIntent().getParcelableExtra<MessageBean>("bean")?.let { activity.bean = it }
  }
}
