/*
 * A mutable property reference bound to one PrescribeOnlineActivity that reads and writes its
 * prescribeBean through the stored receiver.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivityHandleLocalData1OnCancel1(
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
   * The value is cast to the non-null PrescribeDataBean type, so null or any other type throws
   * instead of being stored.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).prescribeBean = `value` as PrescribeDataBean
  }
}
