/*
 * Carries a symptom type string and a mutable checked flag, and writes both to a Parcel so
 * instances can cross Android components. Creator reads them back in write order.
 */
package com.evvara.yola.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class SymptomTypeBean(val type: String, var checked: Boolean) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymptomTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<SymptomTypeBean> {
        override fun createFromParcel(parcel: Parcel): SymptomTypeBean {
            // Type comes first, then the flag: 1 becomes true, 0 false. A null type throws on !!.
            return SymptomTypeBean(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SymptomTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (checked) 1 else 0)
    }
}
