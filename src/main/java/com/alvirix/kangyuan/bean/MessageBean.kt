/*
 * Holds one message record that LitePal can store, since it extends LitePalSupport, and that can
 * travel through an Android Parcel. writeToParcel writes the fifteen strings in constructor order,
 * and Creator reads them back by position in that same order. Any added, removed or reordered
 * field must change both places.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * Description:消息bean
 */
data class MessageBean(
    val message_id: String?,
    val message_title: String?,
    val message_content: String?,
    val message_img: String?,
    val message_type: String?,
    val message_action: String?,
    val message_data: String?,
    val message_target: String?,
    val message_status: String?,
    var message_read: String?,
    val subject_id: String?,
    val doctor_id: String?,
    val expire_time: String?,
    val send_time: String?,
    val create_time: String?
): LitePalSupport(), Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the Parcel layout, and a null string is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message_id)
        parcel.writeString(message_title)
        parcel.writeString(message_content)
        parcel.writeString(message_img)
        parcel.writeString(message_type)
        parcel.writeString(message_action)
        parcel.writeString(message_data)
        parcel.writeString(message_target)
        parcel.writeString(message_status)
        parcel.writeString(message_read)
        parcel.writeString(subject_id)
        parcel.writeString(doctor_id)
        parcel.writeString(expire_time)
        parcel.writeString(send_time)
        parcel.writeString(create_time)
    }

    class Creator : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // Each readString fills the next constructor argument, so the fifteenth read becomes
            // create_time.
            return MessageBean(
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
                parcel.readString()
            )
        }

        /**
         * A size of 3 gives an array of three nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBean> = Creator()
    }
}
