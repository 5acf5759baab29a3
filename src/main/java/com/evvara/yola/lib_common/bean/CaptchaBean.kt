/*
 * Holds only the integer id of a captcha, with data-class equality.
 */
package com.evvara.yola.lib_common.bean

data class CaptchaBean(val id: Int)
