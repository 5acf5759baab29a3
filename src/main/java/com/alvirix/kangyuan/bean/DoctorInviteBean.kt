/*
 * Plain data holder for a title, description, image and link, all nullable.
 */
package com.alvirix.kangyuan.bean

data class DoctorInviteBean(
    val title: String?,
    val desc: String?,
    val img: String?,
    val link: String?
)
