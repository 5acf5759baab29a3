/*
 * Describes one image to preview by thumbnail URL, full URL, source bounds and Uri, and carries it
 * between components as a Parcelable with a hand-written parcel layout.
 */
package com.alvorio.lib_base.components.imagepreview

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    val urlThumbnail: String? = null,
    val url: String? = null,
    val bounds: Rect? = null,
    val uri: Uri? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(urlThumbnail)
        writeString(url)
        // A 1 or 0 flag comes before the bounds, so the reader knows whether a Rect follows.
        if (bounds != null) {
            writeInt(1)
            bounds.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ImageInfo> {

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; the Uri is loaded with
         * this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ImageInfo(
                readString(),
                readString(),
                if (readInt() != 0) Rect.CREATOR.createFromParcel(parcel) else null,
                readParcelable(ImageInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
