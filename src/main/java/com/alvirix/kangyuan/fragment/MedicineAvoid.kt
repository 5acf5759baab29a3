/*
 * Holds a name and a mutable selection flag, unselected by default.
 */
package com.alvirix.kangyuan.fragment

data class MedicineAvoid(val name: String, var isSelect: Boolean = false)
