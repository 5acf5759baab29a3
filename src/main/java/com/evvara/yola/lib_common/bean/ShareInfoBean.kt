/*
 * Holds title, desc, image and link for sharing; each may be null.
 */
package com.evvara.yola.lib_common.bean

data class ShareInfoBean(val title: String?, val desc: String?, val image: String?, val link: String?)
