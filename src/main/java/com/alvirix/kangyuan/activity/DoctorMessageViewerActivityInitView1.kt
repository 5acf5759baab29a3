/*
 * Property reference bound to one DoctorMessageViewerActivity. Its get and set read and write that
 * activity's bean.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.MessageBean

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DoctorMessageViewerActivityInitView1(activity: DoctorMessageViewerActivity) :
  MutablePropertyReference0Impl(activity, DoctorMessageViewerActivity::class.java, "bean",
    "getBean()Lcom/alvirix/kangyuan/bean/MessageBean;", 0) {

  public override fun get(): Any? = (this.receiver as DoctorMessageViewerActivity).bean

  /**
   * The cast throws if value is null or not a MessageBean.
   */
  public override fun set(`value`: Any?): Unit {
    (this.receiver as DoctorMessageViewerActivity).bean = value as MessageBean
  }
}
