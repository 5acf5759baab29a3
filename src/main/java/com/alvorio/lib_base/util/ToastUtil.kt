/*
 * Shows a toast through ToastUtils. The Context and Fragment overloads ignore their receiver and
 * only delegate.
 */
package com.alvorio.lib_base.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils

/**
 * 弹出提示，空文本不弹。样式由 Application 中 ToastUtils.init 决定。
 */
fun CharSequence?.toast() {
    if (!isNullOrEmpty()) {
        ToastUtils.show(this)
    }
}

fun Context.toast(msg: CharSequence?) = msg.toast()

fun Fragment.toast(msg: CharSequence?) = msg.toast()
