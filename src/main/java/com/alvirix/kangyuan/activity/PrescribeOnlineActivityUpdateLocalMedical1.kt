/*
 * A mutable property reference whose get and set reach one PrescribeOnlineActivity's prescribeBean
 * through the stored receiver.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivityUpdateLocalMedical1(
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
   * Casting to non-null PrescribeDataBean makes null or a wrong type throw, so nothing is written.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).prescribeBean = `value` as PrescribeDataBean
  }
}
