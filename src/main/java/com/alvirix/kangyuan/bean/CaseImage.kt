/*
 * Nullable data record for one case image, with thumbnail and full URLs.
 */
package com.alvirix.kangyuan.bean

data class CaseImage(val case_id: String?, val case_img_id: String?, val case_img_thumbnail: String?, val case_img_url: String?, val create_time: String?, val user_id: String?)
