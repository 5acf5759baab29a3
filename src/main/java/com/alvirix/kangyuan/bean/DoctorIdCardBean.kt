/*
 * Carries one doctor ID card record and writes it to, or rebuilds it from, an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class DoctorIdCardBean(
    val card_back_img: String?,
    val card_front_img: String?,
    val card_varified: Int?,
    val card_notice: String?,
    val doctor_id: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(card_back_img)
        dest.writeString(card_front_img)
        // Parcel has no nullable Int, so a 1 or 0 marker says whether a value follows; null writes
        // only the 0.
        if (card_varified != null) {
            dest.writeInt(1)
            dest.writeInt(card_varified)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(card_notice)
        if (doctor_id != null) {
            dest.writeInt(1)
            dest.writeInt(doctor_id)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DoctorIdCardBean> {
        override fun createFromParcel(source: Parcel): DoctorIdCardBean {
            return DoctorIdCardBean(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                },
                source.readString(),
                if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<DoctorIdCardBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorIdCardBean> = Creator()
    }
}
