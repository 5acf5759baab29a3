/*
 * A mutable property reference bound to a PrescribeOnlineActivity that reads and writes its userId
 * string.
 */
package com.alvirix.kangyuan.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrescribeOnlineActivityHandleLocalDataLocalBean1(
  activity: PrescribeOnlineActivity
) : MutablePropertyReference0Impl(
  activity,
  PrescribeOnlineActivity::class.java,
  "userId",
  "getUserId()Ljava/lang/String;",
  0
) {
  public override fun get(): Any? = (receiver as PrescribeOnlineActivity).userId

  /**
   * The cast targets non-null String, so assigning null throws rather than clearing userId.
   */
  public override fun set(`value`: Any?) {
    (receiver as PrescribeOnlineActivity).userId = `value` as String
  }
}
