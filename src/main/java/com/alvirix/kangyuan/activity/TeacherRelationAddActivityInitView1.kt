/*
 * Bound mutable reference to TeacherRelationAddActivity.type: get reads the receiver's type, and
 * set casts the value to String and assigns it.
 */
package com.alvirix.kangyuan.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TeacherRelationAddActivityInitView1(receiver: TeacherRelationAddActivity) : MutablePropertyReference0Impl(receiver,
    TeacherRelationAddActivity::class.java, "type", "getType()Ljava/lang/String;", 0) {
  override fun get(): Any = (receiver as TeacherRelationAddActivity).type

  override fun set(`value`: Any?) {
    (receiver as TeacherRelationAddActivity).type = value as String
  }
}
