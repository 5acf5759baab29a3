/*
 * Shows lib_base_dialog_loading under the LoadingDialog theme and ignores touches outside it;
 * callers show and dismiss it themselves.
 */
package com.alvorio.lib_base.view

import android.app.Dialog
import android.content.Context
import com.alvorio.lib_base.R

/**
 * 加载中弹窗：透明背景上一个转圈，点外面不消失，返回键可关闭
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    init {
        setContentView(R.layout.lib_base_dialog_loading)
        setCanceledOnTouchOutside(false)
    }
}
