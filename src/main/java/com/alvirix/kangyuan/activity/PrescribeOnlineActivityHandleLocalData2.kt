/*
 * A mutable property reference bound to a PrescribeOnlineActivity that gives get and set access to
 * that activity's prescribeBean.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivityHandleLocalData2(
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
   * A null or non-PrescribeDataBean value fails the cast and throws, so the receiver's field is
   * left unchanged.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).prescribeBean = `value` as PrescribeDataBean
  }
}
