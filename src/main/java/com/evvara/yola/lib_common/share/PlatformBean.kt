/*
 * A share target's label and icon resource, made Parcelable by hand so lists of them can travel
 * inside a ShareBean.
 */
package com.evvara.yola.lib_common.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class PlatformBean(val name:String,@DrawableRes val drawableRes:Int):
    Parcelable{
    /**
     * Reads name, then drawableRes, in the same order writeToParcel writes them; a null name
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()        // 手动读取drawableRes字段
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(drawableRes)         // 写入drawableRes字段
    }

    override fun describeContents(): Int =0

    companion object CREATOR : Parcelable.Creator<PlatformBean> {
        override fun createFromParcel(parcel: Parcel) = PlatformBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PlatformBean>(size)
    }
}
