/*
 * Bound mutable reference to a PatientRelativesAddActivity's bean: get reads the property and set
 * writes it, casting the value to PatientMemberBean, which throws for any other type.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PatientMemberBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PatientRelativesAddActivityInitView1(activity: PatientRelativesAddActivity) : MutablePropertyReference0Impl(activity, PatientRelativesAddActivity::class.java, "bean", "getBean()Lcom/alvirix/kangyuan/bean/PatientMemberBean;", 0) {
	override fun get(): Any? {
		return (receiver as PatientRelativesAddActivity).bean
	}

	override fun set(value: Any?) {
		(receiver as PatientRelativesAddActivity).bean = (value as PatientMemberBean)
	}

}
