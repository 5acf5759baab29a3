/*
 * Stores a patient case with LitePal and passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: id, a
 * presence flag with the optional prescription, four case strings, then two image lists. Any field
 * added or moved on one side must be mirrored on the other, or every later field is read from the
 * wrong bytes.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

@Suppress("SpellCheckingInspection", "CanBeParameter", "MemberVisibilityCanBePrivate")
data class UserCaseBean(
    var id: Long = 0,
    var bean: PrescribeDataBean? = null,
    var case_desc: String? = null,
    var case_diagnosis: String? = null,
    var case_history: String? = null,
    var case_allergy: String? = null,
    @Column(ignore = true)
    var case_images: MutableList<String> = ArrayList(),
    var case_local_images: MutableList<String> = ArrayList()
) : LitePalSupport(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCaseBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserCaseBean> {
        override fun createFromParcel(parcel: Parcel): UserCaseBean {
            return UserCaseBean(
                id = parcel.readLong(),
                // a leading int flag marks whether the prescription follows
                bean = if (parcel.readInt() != 0) parcelableCreator<PrescribeDataBean>().createFromParcel(parcel) else null,
                case_desc = parcel.readString(),
                case_diagnosis = parcel.readString(),
                case_history = parcel.readString(),
                case_allergy = parcel.readString(),
                case_images = parcel.createStringArrayList(),
                case_local_images = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UserCaseBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The local copy lets the null check smart-cast, since a mutable property cannot be
        // smart-cast directly.
        val bean = this.bean
        if (bean != null) {
            parcel.writeInt(1)
            bean.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(case_desc)
        parcel.writeString(case_diagnosis)
        parcel.writeString(case_history)
        parcel.writeString(case_allergy)
        // case_images is kept out of the LitePal table by @Column(ignore = true) but is still
        // written to the parcel.
        parcel.writeStringList(case_images)
        parcel.writeStringList(case_local_images)
    }
}
