/*
 * Carries a nullable code and message for the Alipay withdrawal channel, with hand-written
 * Parcelable support so WithdrawTypeBean can write it inline into its own Parcel.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付宝
 */
data class Zhifubao(
    val code: Int?,
    val message: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so a 1 or 0 flag says whether code follows; for example,
        // code 5 writes 1, then 5, then the message.
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Zhifubao> {
        override fun createFromParcel(parcel: Parcel): Zhifubao {
            // Reads in write order: flag, then the code if the flag is nonzero, then the message.
            return Zhifubao(if (parcel.readInt() != 0) parcel.readInt() else null,parcel.readString())
        }

        override fun newArray(size: Int): Array<Zhifubao?> {
            return arrayOfNulls(size)
        }
    }
}
