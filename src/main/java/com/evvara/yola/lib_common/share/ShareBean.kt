/*
 * Carries everything one share needs across a Parcel so it can sit in fragment arguments: the
 * content kind, text, thumbnail and image as URL or bitmap, the link, and extra targets. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.evvara.yola.lib_common.share

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ShareBean(var shareType: ShareType, var title: String? = null, var description: String? = null,
                     var thumbUrl: String? = null, var thumbBitmap:Bitmap?=null, var imageUrl: String? = null,
                     var imageBitmap: Bitmap?=null, var webUrl: String? = null, var miniProgramUrl: String? = null,
                     var extraPlatforms: List<PlatformBean>?=null): Parcelable {

    /**
     * Each bitmap and the platform list is preceded by a 1/0 presence flag, and a 0 means nothing
     * else follows for that field.
     */
    constructor(parcel: Parcel) : this(
        ShareType.valueOf(parcel.readString()!!), // 枚举序列化
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { Bitmap.CREATOR.createFromParcel(it) },
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { Bitmap.CREATOR.createFromParcel(it) },
        parcel.readString(),
        parcel.readString(),
        // 先读取是否为空的标记，再读取列表长度
        parcel.takeIf { it.readInt() != 0 }?.let {
            // Example: two extra platforms are written as 1, 2, then two name-and-icon pairs; this
            // reads 2 and builds two PlatformBeans from those pairs.
            MutableList(it.readInt()) { PlatformBean.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum by name, so valueOf on the reading side throws if the name no longer
        // matches a ShareType constant.
        parcel.writeString(shareType.name) // 枚举序列化
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbUrl)
        thumbBitmap?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(imageUrl)
        imageBitmap?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(webUrl)
        parcel.writeString(miniProgramUrl)
        extraPlatforms?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { platform -> platform.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel) = ShareBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ShareBean>(size)
    }
}
