/*
 * Bound mutable reference to one activity's allowAmount, the kind of object behind
 * this::allowAmount; get and set reach the property through the receiver.
 */
package com.alvirix.kangyuan.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class InitViewAllowAmountReference(receiver: DoctorWalletWithdrawActivity) :
    MutablePropertyReference0Impl(
            receiver,
            DoctorWalletWithdrawActivity::class.java, "allowAmount", "getAllowAmount()Ljava/lang/String;",
            0
    ) {
  override fun get(): Any? {
    return (this.receiver as DoctorWalletWithdrawActivity).allowAmount
  }

  /**
   * value must be a String, or the cast throws.
   */
  override fun set(value: Any?) {
    (this.receiver as DoctorWalletWithdrawActivity).allowAmount = value as String
  }
}
