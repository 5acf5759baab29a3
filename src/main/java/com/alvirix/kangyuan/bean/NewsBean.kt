/*
 * Holds one article's nullable string fields; no persistence or parceling is declared.
 */
package com.alvirix.kangyuan.bean

data class NewsBean(
    val article_id: String?,
    val article_img: String?,
    val article_title: String?,
    val article_content: String?,
    val create_time: String?
)
