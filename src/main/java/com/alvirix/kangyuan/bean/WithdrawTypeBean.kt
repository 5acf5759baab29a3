/*
 * Groups the WeChat and Alipay withdrawal channels, either of which may be null, and writes both
 * into one Parcel by delegating to each channel's own writeToParcel.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现渠道
 */
data class WithdrawTypeBean(
    val weixin: Weixin?,
    val zhifubao: Zhifubao?,
    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each channel is preceded by a 1 or 0 presence flag, and weixin is written before
        // zhifubao; createFromParcel must read in this same order.
        if (weixin != null) {
            parcel.writeInt(1)
            weixin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (zhifubao != null) {
            parcel.writeInt(1)
            zhifubao.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawTypeBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawTypeBean {
            // Kotlin evaluates arguments left to right, so the weixin flag and body are consumed
            // before the zhifubao ones, mirroring writeToParcel.
            return WithdrawTypeBean(
                if (parcel.readInt() != 0) Weixin.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Zhifubao.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<WithdrawTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
