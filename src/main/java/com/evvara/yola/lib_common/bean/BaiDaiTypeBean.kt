/*
 * Carries a type, its description and a mutable checked flag, and writes them to a Parcel so
 * instances can pass between Android components. Creator rebuilds each one by reading the fields
 * back in the same order.
 */
package com.evvara.yola.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class BaiDaiTypeBean(val type: String, val desc: String, var checked: Boolean) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaiDaiTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<BaiDaiTypeBean> {
        override fun createFromParcel(parcel: Parcel): BaiDaiTypeBean {
            // Reads match writeToParcel's order. A null string throws on !!, and any nonzero int
            // counts as checked.
            return BaiDaiTypeBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BaiDaiTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(desc)
        parcel.writeInt(if (checked) 1 else 0)
    }
}
