/*
 * Holds one medicine record that LitePalSupport can store and that can be passed as a Parcelable.
 * writeToParcel writes all eighteen fields in declaration order, and createFromParcel rebuilds
 * them positionally through the constructor. Adding, removing or reordering a field therefore
 * needs the same change in both methods. Only m_op, m_num and m_stock_num are var, so these three
 * can change after the object is built.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * 药材数据，本地药材表的记录；m_num 为开方时的药量，m_stock_num 为查询到的库存。
 */
data class MedicineBean(
    val m_id: String = "",
    val m_name: String? = null,
    val m_fullname: String? = null,
    val m_letters: String? = null,
    var m_op: String? = null,
    val m_img: String? = null,
    val m_desc: String? = null,
    val m_price: String? = null,
    val m_cost: String? = null,
    val m_stock: String? = null,
    val m_limit: String? = null,
    val m_unit: String? = null,
    val m_default: String? = null,
    val m_taboo: String? = null,
    val m_remark: String? = null,
    val create_time: String? = null,
    var m_num: Int? = null,
    var m_stock_num: String? = null
) : LitePalSupport(), Parcelable {

    /**
     * Read in the order writeToParcel writes; m_num has a 0/1 marker before its value.
     */
    companion object CREATOR : Parcelable.Creator<MedicineBean> {
        override fun createFromParcel(parcel: Parcel): MedicineBean {
            // m_id is a non-null parameter, so a null string read from the parcel is replaced by
            // an empty string instead of failing the constructor.
            return MedicineBean(
                parcel.readString() ?: "",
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
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Gives the Parcelable machinery an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<MedicineBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m_id)
        parcel.writeString(m_name)
        parcel.writeString(m_fullname)
        parcel.writeString(m_letters)
        parcel.writeString(m_op)
        parcel.writeString(m_img)
        parcel.writeString(m_desc)
        parcel.writeString(m_price)
        parcel.writeString(m_cost)
        parcel.writeString(m_stock)
        parcel.writeString(m_limit)
        parcel.writeString(m_unit)
        parcel.writeString(m_default)
        parcel.writeString(m_taboo)
        parcel.writeString(m_remark)
        parcel.writeString(create_time)
        // For example, m_num = 5 writes 1 and then 5, while a null m_num writes only 0. The reader
        // takes a second int only after a non-zero marker, so writing a value without its marker
        // would misalign the read of m_stock_num.
        if (m_num != null) { parcel.writeInt(1); parcel.writeInt(m_num!!) } else { parcel.writeInt(0) }
        parcel.writeString(m_stock_num)
    }
}
