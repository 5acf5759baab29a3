/*
 * Rejects any edit that would leave text other than digits with at most one dot and at most digits
 * decimals.
 */
package com.alvorio.lib_base.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数最多 digits 位，开头输入的小数点补成 "0."
 */
class MoneyValueFilter(private val digits: Int = 2) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // Checks the text as it would be after the edit. Example: with digits 2, typing 5 into
        // "12.34" gives "12.345", which is rejected.
        val result = dest.substring(0, dstart) + input + dest.substring(dend)
        if (result.isEmpty()) return null
        if (result == ".") return "0."
        val dot = result.indexOf('.')
        val valid = result.all { it.isDigit() || it == '.' } &&
                (dot < 0 || (result.lastIndexOf('.') == dot && result.length - dot - 1 <= digits))
        // 不合法时拒绝这次输入，删除总是允许的
        return if (valid || input.isEmpty()) null else ""
    }
}
