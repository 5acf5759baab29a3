/*
 * Carries the two lists of prescription problems and writes them to a Parcel for passing between
 * Android components. writeToParcel and createFromParcel must share one layout: for each list, in
 * order, an int flag (0 for null, 1 for present), then the size and the items. Two limited items
 * and a null not-allowed list give 1, 2, item, item, 0.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 处方单出错信息
 */
data class PrescribeOrderCheckResultBean(
    val medical_limited: List<MedicalLimited>?,
    val medical_not_allow: List<MedicalNotAllow>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so null
        // and empty stay distinct after reading back.
        if (medical_limited == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(medical_limited!!.size)
            for (item in medical_limited!!) {
                item.writeToParcel(parcel, 0)
            }
        }

        if (medical_not_allow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(medical_not_allow!!.size)
            for (item in medical_not_allow!!) {
                item.writeToParcel(parcel, 0)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android's Parcelable
     * lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<PrescribeOrderCheckResultBean> {
        override fun createFromParcel(parcel: Parcel): PrescribeOrderCheckResultBean {
            var isLimited = parcel.readInt() != 0
            var limitedList: ArrayList<MedicalLimited>? = if (isLimited) {
                val length = parcel.readInt()
                val array: ArrayList<MedicalLimited> = ArrayList(length)
                // With length 0 the range 1..0 is empty, so no items are read.
                for (i in IntRange(1, length)) {
                    array.add(MedicalLimited.CREATOR.createFromParcel(parcel))
                }
                array
            } else {
                null
            }
            // Reused for the medical_not_allow flag, which is read only after every limited item
            // has been consumed.
            isLimited = parcel.readInt() != 0
            var notAllowList: ArrayList<MedicalNotAllow>? = if (isLimited) {
                val length = parcel.readInt()
                val array: ArrayList<MedicalNotAllow> = ArrayList(length)
                for (i in IntRange(1, length)) {
                    array.add(MedicalNotAllow.CREATOR.createFromParcel(parcel))
                }
                array
            } else {
                null
            }
            return PrescribeOrderCheckResultBean(limitedList, notAllowList)
        }

        override fun newArray(size: Int): Array<PrescribeOrderCheckResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
