/*
 * @Parcelize generates the parceling code for these nullable permit fields, so the record can pass
 * between Android components.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorAuthBean(
	val doctor_id: Int?,
	val permit1_img: String?,
	val permit2_img: String?,
	val permit_notice: String?,
	val permit_verified: Int?
): Parcelable
