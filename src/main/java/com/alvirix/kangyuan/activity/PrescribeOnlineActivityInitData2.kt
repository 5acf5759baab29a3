/*
 * A mutable property reference that exposes one PrescribeOnlineActivity's prescribeBean for
 * reading and writing through its receiver.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivityInitData2(
  activity: PrescribeOnlineActivity
) : MutablePropertyReference0Impl(
  activity,
  PrescribeOnlineActivity::class.java,
  "prescribeBean",
  "getPrescribeBean()Lcom/alvirix/kangyuan/bean/PrescribeDataBean;",
  0
) {
  public override fun get(): Any? = (receiver as PrescribeOnlineActivity).prescribeBean

  /**
   * Only a non-null PrescribeDataBean is accepted; any other value, null included, throws at the
   * cast.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).prescribeBean = `value` as PrescribeDataBean
  }
}
