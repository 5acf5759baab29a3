/*
 * A mutable property reference tied to one PrescribeOnlineActivity, reading and assigning its
 * prescribeBean by casting the stored receiver.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivitySaveData1(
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
   * The cast to non-null PrescribeDataBean means null or a mismatched type throws before the
   * assignment.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).prescribeBean = `value` as PrescribeDataBean
  }
}
