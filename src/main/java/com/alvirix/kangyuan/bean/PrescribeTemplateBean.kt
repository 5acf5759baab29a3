/*
 * Holds a prescription template with patient case fields and a UI expanded flag, and implements
 * Parcelable by hand so instances can be stored in a Parcel. writeToParcel flattens the fields in
 * constructor order, and Creator.createFromParcel reads them back positionally in that same order,
 * so the constructor, the writer and the reader must change together. The medicine list is nested
 * by calling MedicineBean's own writer and CREATOR. The companion CREATOR exposes the Creator in
 * the static field that Parcel reading looks up.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are nullable except expanded, the only var; as a constructor property it still
 * takes part in equals and hashCode.
 */
data class PrescribeTemplateBean(
    val create_time: String?,
    val doctor_id: String?,
    val medical_list: ArrayList<MedicineBean>?,
    val p_dai: String?,
    val p_day_times: String?,
    val p_desc: String?,
    val p_handle_subtype: String?,
    val p_handle_type: String?,
    val p_id: String?,
    val p_num: String?,
    val p_pei: String?,
    val p_remark: String?,
    val p_status: String?,
    val p_taboo: String?,
    val p_tags: String?,
    val p_times_eat: String?,
    val p_title: String?,
    val p_type: String?,
    val p_use_time: String?,
    // --- 病例字段 ---
    val member_id: String?,
    val member_name: String?,
    val doctor_name: String?,
    val doctor_sign: String?,
    val case_desc: String?,
    val case_diagnosis: String?,
    val case_history: String?,
    val case_allergy: String?,
    // --- 控制UI状态的标志 ---
    var expanded: Boolean = false
) : Parcelable {

    // 核心：描述此实体包含的特殊对象的种类，如果存在文件描述符，则返回1。
    override fun describeContents(): Int = 0

    // 核心：将此实体数据写入 Parcel，以便进行序列化。
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(doctor_id)
        // 写入 List<MedicineBean>
        medical_list?.let {
            // Example: a two-item list writes 1, 2, then each item; an empty list writes 1, 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(1) // 写入标志位，表示列表不为 null
            parcel.writeInt(it.size)
            // Items are written with flags 0 in MedicineBean's own layout, which
            // MedicineBean.CREATOR must read back unchanged.
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0) // 写入标志位，表示列表为 null

        // Adding a field here without the matching read at the same position shifts every later
        // value read back.
        parcel.writeString(p_dai)
        parcel.writeString(p_day_times)
        parcel.writeString(p_desc)
        parcel.writeString(p_handle_subtype)
        parcel.writeString(p_handle_type)
        parcel.writeString(p_id)
        parcel.writeString(p_num)
        parcel.writeString(p_pei)
        parcel.writeString(p_remark)
        parcel.writeString(p_status)
        parcel.writeString(p_taboo)
        parcel.writeString(p_tags)
        parcel.writeString(p_times_eat)
        parcel.writeString(p_title)
        parcel.writeString(p_type)
        parcel.writeString(p_use_time)
        parcel.writeString(member_id)
        parcel.writeString(member_name)
        parcel.writeString(doctor_name)
        parcel.writeString(doctor_sign)
        parcel.writeString(case_desc)
        parcel.writeString(case_diagnosis)
        parcel.writeString(case_history)
        parcel.writeString(case_allergy)
        parcel.writeInt(if (expanded) 1 else 0) // 写入 expanded 状态
    }

    // 用于从 Parcel 中重建 PrescribeTemplateBean 实例
    class Creator : Parcelable.Creator<PrescribeTemplateBean> {
        override fun createFromParcel(parcel: Parcel): PrescribeTemplateBean {
            // Arguments are positional, so each read lands in the parameter at the same index as
            // its write.
            return PrescribeTemplateBean(
                parcel.readString(),
                parcel.readString(),
                // 读取 List<MedicineBean>
                if (parcel.readInt() == 0) null else {
                    // The size follows the non-null flag and serves as both the initial capacity
                    // and the item count.
                    val size = parcel.readInt()
                    ArrayList<MedicineBean>(size).apply {
                        repeat(size) {
                            // Each item consumes its own bytes, leaving the parcel positioned at
                            // the next string.
                            add(MedicineBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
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
                parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0 // 读取 expanded 状态
            )
        }

        /**
         * The returned slots are all null.
         */
        override fun newArray(size: Int): Array<PrescribeTemplateBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescribeTemplateBean> = Creator()
    }

}
