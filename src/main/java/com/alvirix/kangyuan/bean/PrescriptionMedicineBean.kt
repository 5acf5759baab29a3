package com.alvirix.kangyuan.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

//处方药物数据库类，关联处方表和药物表，与处方为多对一关系
@Parcelize
data class PrescriptionMedicineBean(
    var id: Long = 0,
    var bean: PrescriptionsBean? = null,
    var medical_id: String? = null,
    var medical_num: Int? = null
) : LitePalSupport(),Parcelable
