/*
 * Hides or shows the soft keyboard through the view's InputMethodManager. A null view or a missing
 * service is ignored.
 */
package com.alvorio.lib_base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private fun View.inputMethodManager() =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * 关闭软键盘，view 为当前有焦点的 View
 */
fun closeSoftKeyboard(view: View?) {
    view ?: return
    view.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("viewCloseSoftKeyboard")
fun View.closeSoftKeyboard() = closeSoftKeyboard(this)

/**
 * 让 view 获得焦点并打开软键盘
 */
fun openSoftKeyboard(view: View) {
    // Making the view focusable first lets requestFocus succeed before showSoftInput is called.
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    view.inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
