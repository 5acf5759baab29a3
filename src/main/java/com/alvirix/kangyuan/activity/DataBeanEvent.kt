/*
 * Data class carrying an optional PrescribeDataBean, null by default.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeDataBean

data class DataBeanEvent(var bean: PrescribeDataBean? = null)
