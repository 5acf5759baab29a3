/*
 * Holds a doctor's room token and its expiry time as strings, storable through LitePal and
 * passable in Android parcels.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

import org.litepal.crud.LitePalSupport

data class RoomTokenBean(
    val doctor_id: String,
    val room_token: String,
    val expire_time: String
): LitePalSupport(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in declaration order, and createFromParcel reads them back in that
        // same order, so both sides must change together.
        parcel.writeString(doctor_id)
        parcel.writeString(room_token)
        parcel.writeString(expire_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomTokenBean> {
            override fun createFromParcel(parcel: Parcel): RoomTokenBean {
                // If the parcel holds a null string, the !! throws rather than producing a bean.
                return RoomTokenBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RoomTokenBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
