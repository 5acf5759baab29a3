/*
 * Holds one processing-method option and whether it is selected.
 */
package com.alvirix.kangyuan.fragment

data class MedicineMethod(
    val name:String,
    var isSelect:Boolean = false
)
