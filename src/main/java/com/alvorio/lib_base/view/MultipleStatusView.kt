/*
 * Switches one container between its own XML children (the content) and status pages for loading,
 * empty, error and no network. Each show method builds its page on first call, from a passed view
 * or by inflating the layout chosen in init. It adds the page at index 0, records its id in
 * otherIds, then hides every child but that one. showContent does the reverse and shows every
 * child whose id is not in otherIds, so visibility is decided purely by view id. status keeps the
 * page picked by the last show method.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.alvorio.lib_base.R

/**
 * 多状态布局：内容、加载中、空数据、错误、无网络
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Null until one of showEmpty, showError, showLoading or showNoNetwork runs; showContent does
     * not change it.
     */
    private var status: Status? = null

    private val layoutInflater: LayoutInflater
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var noNetworkView: View? = null

    private var emptyViewResId = 0
    private var errorViewResId = 0
    private var loadingViewResId = 0
    private var noNetworkViewResId = 0

    /**
     * -1 is MATCH_PARENT, so each status page fills the container in both directions.
     */
    private val defaultParams = ViewGroup.LayoutParams(-1, -1)

    private var onRetryOnClickListener: OnClickListener? = null

    /**
     * Ids of status pages already added as children; they mark which children are not content for
     * showContent, and they stop a page from being added twice.
     */
    private val otherIds = ArrayList<Int>()

    /**
     * Value returned by getCurrentStatus; the empty and error cases carry the text passed to their
     * show call.
     */
    sealed class Status {
        object StatusLoading : Status()
        data class StatusEmpty(val emptyText: String? = null) : Status()
        data class StatusError(val errorMsg: String? = null) : Status()
        object StatusNoNetwork : Status()
        object StatusContent : Status()
    }

    /**
     * Layouts named in the XML attributes replace the bundled status layouts; the typed array is
     * recycled once the four ids are read.
     */
    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MultipleStatusView, defStyle, 0)
        emptyViewResId = obtainStyledAttributes.getResourceId(R.styleable.MultipleStatusView_emptyView,
                R.layout.layout_custom_status_empty_view)
        errorViewResId = obtainStyledAttributes.getResourceId(R.styleable.MultipleStatusView_errorView,
                R.layout.layout_custom_status_error_view)
        loadingViewResId = obtainStyledAttributes.getResourceId(R.styleable.MultipleStatusView_loadingView,
                R.layout.layout_custom_status_loading_view)
        noNetworkViewResId = obtainStyledAttributes.getResourceId(R.styleable.MultipleStatusView_noNetworkView,
                R.layout.layout_custom_status_no_network_view)
        obtainStyledAttributes.recycle()

        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Runs after the XML children are attached and before any status page exists, so otherIds is
     * empty and every child starts visible.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        showContent()
    }

    fun setOnRetryOnClickListener(listener: OnClickListener) {
        this.onRetryOnClickListener = listener
    }

    /**
     * A view set here makes showEmpty skip inflation and its image and text setup, because those
     * steps run only while emptyView is null.
     */
    fun setEmptyView(view: View?) {
        this.emptyView = view
    }

    /**
     * 显示空数据
     *
     * @param view
     * @param emptyImageRes
     * @param emptyText
     */
    @JvmOverloads
    fun showEmpty(view: View? = null, emptyText: String? = null, emptyImageRes: Int = R.drawable.ic_status_empty) {
        // The image and text are filled in only when the page is first built; a later call with
        // other emptyText updates status but not the TextView.
        if (null == emptyView) {
            emptyView = view ?: layoutInflater.inflate(emptyViewResId, null)
            emptyView?.let {
                val imageView = it.findViewById<ImageView>(R.id.status_iv)
                val textView = it.findViewById<TextView>(R.id.status_tv)
                imageView?.let {
                    Glide.with(context).load(emptyImageRes).into(imageView)
                }
                if (emptyText != null) {
                    textView?.text = emptyText
                }
            }
        }
        // The id check adds each page once; index 0 places status pages before the content
        // children in child order.
        if (!otherIds.contains(emptyView?.id)) {
            otherIds.add(emptyView?.id!!)
            addView(emptyView, 0, defaultParams)
        }
        showViewById(emptyView?.id)
        status = Status.StatusEmpty(emptyText)
    }

    /**
     * 显示错误页面数据
     *
     * @param view
     * @param errorMsg
     */
    @JvmOverloads
    fun showError(view: View? = null, errorMsg: String? = null) {
        if (null == errorView) {
            errorView = view ?: layoutInflater.inflate(errorViewResId, null)
            errorView?.let {
                val imageView = it.findViewById<ImageView>(R.id.status_iv)
                val textView = it.findViewById<TextView>(R.id.status_tv)
                // The retry listener is attached only here, when the page is built, so
                // setOnRetryOnClickListener must be called before the first showError or
                // showNoNetwork; the whole page is the click target.
                it.setOnClickListener(onRetryOnClickListener)
                imageView?.let {
                    Glide.with(context).load(R.drawable.ic_status_error).into(imageView)
                }
                textView?.let {
                    it.text = errorMsg
                }
            }
        }

        if (!otherIds.contains(errorView?.id)) {
            otherIds.add(errorView?.id!!)
            addView(errorView, 0, defaultParams)
        }
        showViewById(errorView?.id)
        status = Status.StatusError(errorMsg)
    }

    /**
     * 显示加载中界面
     *
     * @param view
     */
    @JvmOverloads
    fun showLoading(view: View? = null) {
        if (null == loadingView) {
            loadingView = view ?: layoutInflater.inflate(loadingViewResId, null)
            loadingView?.let {
                val imageView = it.findViewById<ImageView>(R.id.status_iv)
                imageView?.let {
                    Glide.with(context).load(R.drawable.ic_status_loading).into(imageView)
                }
            }
        }

        if (!otherIds.contains(loadingView?.id)) {
            otherIds.add(loadingView?.id!!)
            addView(loadingView, 0, defaultParams)
        }
        showViewById(loadingView?.id)
        status = Status.StatusLoading
    }

    /**
     * 显示无网络界面
     *
     * @param view
     */
    @JvmOverloads
    fun showNoNetwork(view: View? = null) {
        if (null == noNetworkView) {
            noNetworkView = view ?: layoutInflater.inflate(noNetworkViewResId, null)
            noNetworkView?.let {
                val imageView = it.findViewById<ImageView>(R.id.status_iv)
                it.setOnClickListener(onRetryOnClickListener)
                imageView?.let {
                    Glide.with(context).load(R.drawable.ic_status_no_net).into(imageView)
                }
            }
        }

        if (!otherIds.contains(noNetworkView?.id)) {
            otherIds.add(noNetworkView?.id!!)
            addView(noNetworkView, 0, defaultParams)
        }
        showViewById(noNetworkView?.id)
        status = Status.StatusNoNetwork
    }

    /**
     * Example: content with id 5 and an empty page with id 10 at index 0; showViewById(10) makes
     * the page VISIBLE and the content GONE. A null id hides every child.
     */
    private fun showViewById(viewId: Int?) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val id = view.id
            if (viewId == null || id != viewId) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示内容
     */
    fun showContent() {
        // Every child is reset, whatever its earlier visibility: recorded pages become GONE and
        // all other children become VISIBLE.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.visibility = if (otherIds.contains(view.id)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * 获取当前状态
     * @return
     */
    fun getCurrentStatus(): Status? {
        return status
    }
}
