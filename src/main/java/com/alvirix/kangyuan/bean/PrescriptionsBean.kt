/*
 * Holds one prescription as a record that LitePal can store and that Android can pass between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order. Each nullable value that is not a string is preceded by an int flag, 1 when present
 * and 0 when absent. Lists also write their size before their elements. isShow and medical_list
 * are excluded from database columns but are still written to and read from the parcel.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class PrescriptionsBean(
    var id:Long=0,
    var bean:PrescribeDataBean?=null,
    var p_title_name:String?=null,
    var p_handle_type:String?=null,
    var p_handle_subtype:String?=null,
    var p_type:String?="1",
    var p_num:String?=null,
    var p_day_times:String?=null,
    var p_times_eat:String?=null,
    var p_taboo:String?=null,
    var p_use_time:String?="饭后一小时服用",
    var p_pei:Int?=null,
    var p_remark:String?=null,
    @Column(ignore = true)
    var isShow:Boolean=false,
    //不存入数据库的临时集合
    @Column(ignore = true)
    var medical_list:List<MedicineBean>?=null,
    var medical_id_price_list: List<PrescriptionMedicineBean>?=null
) : LitePalSupport(), Parcelable {
    companion object CREATOR : Parcelable.Creator<PrescriptionsBean> {
        override fun createFromParcel(parcel: Parcel): PrescriptionsBean {
            // Reads each value in exactly the order writeToParcel writes it, so adding, removing
            // or reordering a field on only one side would misalign every later read.
            return PrescriptionsBean(
                parcel.readLong(),
                if (parcel.readInt()!=0) parcelableCreator<PrescribeDataBean>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt()!=0){
                    // Reached only after a flag of 1. For example, a two-item list arrives as 1,
                    // then 2, then the two element records.
                    val size = parcel.readInt()
                    ArrayList<MedicineBean>(size).apply {
                        repeat(size){add(MedicineBean.CREATOR.createFromParcel(parcel))}
                    }
                }else{
                    null
                }  ,
                if (parcel.readInt()!=0){
                    val size = parcel.readInt()
                    ArrayList<PrescriptionMedicineBean>(size).apply {
                        repeat(size){add(parcelableCreator<PrescriptionMedicineBean>().createFromParcel(parcel))}
                    }
                }else{
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PrescriptionsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The flag lets the reader decide whether to call the nested bean's creator. A null bean
        // writes only 0 and no nested fields.
        if (bean!=null){parcel.writeInt(1);bean!!.writeToParcel(parcel, 0)}else{parcel.writeInt(0)}
        parcel.writeString(p_title_name)
        parcel.writeString(p_handle_type)
        parcel.writeString(p_handle_subtype)
        parcel.writeString(p_type)
        parcel.writeString(p_num)
        parcel.writeString(p_day_times)
        parcel.writeString(p_times_eat)
        parcel.writeString(p_taboo)
        parcel.writeString(p_use_time)
        // Storing p_pei = 5 writes 1 then 5, and null writes only 0. This keeps null distinct from
        // a stored 0.
        if (p_pei!=null){parcel.writeInt(1);parcel.writeInt(p_pei!!)}else{parcel.writeInt(0)}
        parcel.writeString(p_remark)
        // isShow is written as 1 or 0 and read back with a != 0 check.
        parcel.writeInt(if (isShow)1 else 0)
        if (medical_list!=null){
            // The size comes after the presence flag. An empty list is written as 1, 0, which
            // stays distinct from a null list written as a single 0.
            parcel.writeInt(1);parcel.writeInt(medical_list!!.size)
            medical_list!!.forEach { it.writeToParcel(parcel, 0) }
        }else{
            parcel.writeInt(0)
        }
        if (medical_id_price_list!=null){
            parcel.writeInt(1);parcel.writeInt(medical_id_price_list!!.size)
            medical_id_price_list!!.forEach { it.writeToParcel(parcel, 0) }
        }else{
            parcel.writeInt(0)
        }
    }
}
