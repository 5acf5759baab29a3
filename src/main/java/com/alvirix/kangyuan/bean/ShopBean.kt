/*
 * Holds a shop record that LitePal can persist and that Android can pass between components as a
 * Parcelable. The Parcel constructor reads values back in the order writeToParcel writes them, and
 * CREATOR lets the platform rebuild instances through that constructor. Thirteen nullable strings
 * travel as plain strings, while timestamp, the only var and only non-string field, is encoded
 * with a leading presence flag.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

data class ShopBean(val city: String? = null, val district: String? = null,
                    val location: String? = null, val province: String? = null,
                    val shop_contact: String? = null, val shop_id: String? = null,
                    val shop_img: String? = null, val shop_name: String? = null,
                    val shop_remark: String? = null, val shop_status: String? = null,
                    val shop_tel: String? = null, val work_time: String? = null,
                    val shop_type: String? = null, var timestamp: Long? = null) : LitePalSupport(), Parcelable {
    /**
     * The reads must follow writeToParcel field for field; moving or adding a field on one side
     * alone shifts every later value.
     */
    constructor(parcel: Parcel) : this(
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
            // presence flag, then the value
            if (parcel.readInt() != 0) parcel.readLong() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(location)
        parcel.writeString(province)
        parcel.writeString(shop_contact)
        parcel.writeString(shop_id)
        parcel.writeString(shop_img)
        parcel.writeString(shop_name)
        parcel.writeString(shop_remark)
        parcel.writeString(shop_status)
        parcel.writeString(shop_tel)
        parcel.writeString(work_time)
        parcel.writeString(shop_type)
        // The local copy gives a stable value that Kotlin can smart-cast to Long, which the
        // mutable property would not allow.
        val timestamp = this.timestamp
        if (timestamp != null) {
            // For a timestamp of 42 this writes 1 and then 42; null writes only 0, so the reader
            // skips readLong.
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks the creator up by the name CREATOR, so the companion object keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<ShopBean> {
        override fun createFromParcel(parcel: Parcel): ShopBean {
            return ShopBean(parcel)
        }

        override fun newArray(size: Int): Array<ShopBean?> {
            return arrayOfNulls(size)
        }
    }
}
