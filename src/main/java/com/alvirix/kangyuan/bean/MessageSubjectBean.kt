/*
 * Holds one message subject's nullable string fields for LitePal storage and Parcelable passing.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Parcelable code is generated from the constructor properties.
 */
@Parcelize
data class MessageSubjectBean(
    val subject_id: String?,
    val subject_name: String?,
    val subject_type: String?,
    val subject_img: String?,
    val subject_desc: String?,
    val create_time: String?
) : LitePalSupport(), Parcelable
