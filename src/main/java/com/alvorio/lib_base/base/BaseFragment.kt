/*
 * Base fragment that inflates getLayoutId() and, in onViewCreated, optionally registers with
 * EventBus before running initView, setListener and initData in that order. The EventBus
 * registration follows the view lifecycle: it is made in onViewCreated and removed in
 * onDestroyView, so a fragment whose view is rebuilt registers again each time. The panel fields
 * only hold values for callers. The startActivity helpers build an intent from the fragment's
 * context.
 */
package com.alvorio.lib_base.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    // 是否订阅消息
    protected open fun eventBus(): Boolean {
        return false
    }

    abstract fun initView()

    open fun initData(){}

    /**
     * Copy of the bundle passed to onCreate, kept for subclasses to read in initView or initData.
     */
    var savedInstanceState: Bundle? = null

    //父容器panel
    var parentPanel: BaseFragment? = null
    //面板id
    var panelId: String? = null
    //面板名称
    var panelName: String? = null

    open fun setListener(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (eventBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        setListener()
        initData()
        // super runs after the init hooks, so they see the view before any base-class handling.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (eventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 启动新的Activity
     */
    protected fun startActivity(clazz: Class<*>, requestCode: Int = -1) {
        val intent = Intent(context, clazz)
        startActivityForResult(intent, requestCode)
    }
    protected fun startActivity(block: () -> Unit) {
        block.invoke()
    }
}
