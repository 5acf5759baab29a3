/*
 * Immutable holder of three nullable strings with data-class equality and copy.
 */
package com.alvirix.kangyuan.bean

data class StockInfoBean(val m_id: String?,
                         val m_name: String?,
                         val m_stock_num: String?)
