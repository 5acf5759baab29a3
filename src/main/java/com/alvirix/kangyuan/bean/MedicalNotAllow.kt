/*
 * Carries a label and a string list through a Parcel. Both are written in that order and read back
 * in the same order, so writeToParcel and createFromParcel must change together.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 处方单检查结果的一项：label 为标题，not_allow 为药材说明列表
 */
data class MedicalNotAllow(
    val label: String?,
    val not_allow: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeStringList(not_allow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalNotAllow> {
        override fun createFromParcel(parcel: Parcel): MedicalNotAllow {
            // A not_allow list written as null is read back as null.
            return MedicalNotAllow(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MedicalNotAllow?> {
            return arrayOfNulls(size)
        }
    }
}
