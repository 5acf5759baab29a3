/*
 * Pull-to-refresh header whose spinner and caption follow the refresh layout's state.
 * onStateChanged changes the text and the spinner's visibility as the user pulls, releases and
 * refreshes, and onFinish shows the result. States not listed in onStateChanged leave the views as
 * they were.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvorio.lib_base.R
import com.alvorio.lib_base.util.dp2px
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 全局下拉刷新头：一个小转圈加一行状态文字
 */
class CommonRefreshHead(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val progressBar = ProgressBar(context)
    private val textView = TextView(context)

    init {
        gravity = Gravity.CENTER
        // The header is at least 60 dp tall. The spinner is 18 dp square, with half that size as
        // margin before the text.
        minimumHeight = dp2px(context, 60f).toInt()
        val size = dp2px(context, 18f).toInt()
        textView.textSize = 13f
        textView.setTextColor(ContextCompat.getColor(context, R.color.lib_base_text_hint))
        textView.text = "下拉刷新"
        progressBar.visibility = View.GONE
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(progressBar, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 2 })
            addView(textView)
        }
        // The row is centred in the header by a CENTER_IN_PARENT rule.
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                progressBar.visibility = View.GONE
                textView.text = "下拉刷新"
            }
            // Only the text changes here, so the spinner stays hidden from the pull state.
            RefreshState.ReleaseToRefresh -> textView.text = "释放立即刷新"
            // Both refreshing states show the spinner, and it stays visible until onFinish or a
            // new pull hides it.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                progressBar.visibility = View.VISIBLE
                textView.text = "正在刷新..."
            }
            else -> {}
        }
    }

    /**
     * 显示结果 500ms 后收起
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressBar.visibility = View.GONE
        textView.text = if (success) "刷新完成" else "刷新失败"
        return 500
    }
}
