/*
 * Describes one patient family member and lets it pass between Android components as a Parcel.
 * writeToParcel writes the sixteen strings in constructor order and then the checked flag.
 * Creator.createFromParcel reads them back in that same order, so the two lists must change
 * together. CREATOR exposes that Creator to the framework.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * checked defaults to false when it is omitted, and it is parcelled like the other fields.
 */
data class PatientMemberBean(
    val create_time: String?,
    val member_address: String?,
    val member_age: String?,
    val member_month: String?,
    val member_avatar: String?,
    val member_birth: String?,
    val member_gender: String?,
    val member_marital_status: String?,
    val member_id: String?,
    val member_mobile: String?,
    val member_name: String?,
    val member_relation: String?,
    var user_id: String?,
    var user_name: String?,
    var is_fuzhen: String?,
    var order_id: String?,
    var checked: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(create_time)
        dest.writeString(member_address)
        dest.writeString(member_age)
        dest.writeString(member_month)
        dest.writeString(member_avatar)
        dest.writeString(member_birth)
        dest.writeString(member_gender)
        dest.writeString(member_marital_status)
        dest.writeString(member_id)
        dest.writeString(member_mobile)
        dest.writeString(member_name)
        dest.writeString(member_relation)
        dest.writeString(user_id)
        dest.writeString(user_name)
        dest.writeString(is_fuzhen)
        dest.writeString(order_id)
        // The Boolean is stored as an int, 1 for true and 0 for false, and is read back as
        // non-zero meaning true.
        dest.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PatientMemberBean> {
        override fun createFromParcel(parcel: Parcel): PatientMemberBean {
            // The arguments are positional, so each readString must match the write order.
            // Swapping two reads would silently put values into the wrong fields.
            return PatientMemberBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * The array starts with every slot null, ready for the caller to fill.
         */
        override fun newArray(size: Int): Array<PatientMemberBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientMemberBean> = Creator()
    }
}
