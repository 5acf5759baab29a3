/*
 * Carries a label and a string list through a Parcel. writeToParcel writes them in that order and
 * createFromParcel reads them back in the same order, so the two methods must change together.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 处方单检查结果的一项：label 为标题，limited 为药材说明列表
 */
data class MedicalLimited(
    val label: String?,
    val limited: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeStringList(limited)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalLimited> {
        override fun createFromParcel(parcel: Parcel): MedicalLimited {
            // A list written as null by writeStringList comes back as null here.
            return MedicalLimited(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MedicalLimited?> {
            return arrayOfNulls(size)
        }
    }
}
