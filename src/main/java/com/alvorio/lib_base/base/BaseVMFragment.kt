/*
 * Base fragment that inflates a data-binding layout, creates the subclass's ViewModel through
 * initVM and binds it to the layout's model variable, then runs the subclass hooks. onCreateView
 * only inflates. onViewCreated does the wiring. When eventBus() returns true, the fragment
 * registers with the default EventBus in onViewCreated and unregisters in onDestroyView, so
 * eventBus() must return the same value for the whole life of the view.
 */
package com.alvorio.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alvorio.lib_base.BR
import org.greenrobot.eventbus.EventBus

/**
 * 带 ViewModel 和 DataBinding 的 Fragment 基类，与 BaseVMActivity 对应。
 */
abstract class BaseVMFragment<VM : BaseViewModel, BD : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: BD
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    // 子类实现该方法提供 viewModel
    abstract fun initVM(): VM

    // 开始订阅数据
    abstract fun startObserve(model: VM)

    abstract fun initView()

    open fun initData() {}

    open fun setListener() {}

    // 是否订阅消息
    protected open fun eventBus(): Boolean = false

    /**
     * 网络状态改变，由所在的 BaseActivity 分发，子类可以重写
     */
    open fun netWorkChange(isConnect: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * Same order as BaseVMActivity and BaseFragment: the model is bound and observed before
     * initView, setListener and initData run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (eventBus()) {
            EventBus.getDefault().register(this)
        }
        // LiveData bound in the layout then follows the view's lifecycle and stops updating when
        // the view is destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = initVM()
        binding.setVariable(BR.model, viewModel)
        startObserve(viewModel)
        initView()
        setListener()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (eventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
