/*
 * Data-binding activity. It passes true to BaseActivity so that onCreate skips setContentView. In
 * initPre, before initView, it inflates the layout through DataBindingUtil, takes its view model
 * from initVM, binds it to the model variable and calls startObserve.
 */
package com.alvorio.lib_base.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvorio.lib_base.BR

abstract class BaseVMActivity<VM: BaseViewModel,BD: ViewDataBinding>: BaseActivity(true) {
    protected lateinit var binding : BD
    lateinit var viewModel: VM

    // 统一的绑定
    override fun initPre() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting a lifecycle owner lets LiveData used in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        viewModel = initVM()
        binding.setVariable(BR.model,viewModel)
        // 开始订阅数据
        startObserve(viewModel)
    }

    // 开始订阅数据
    abstract fun startObserve(model: VM)

    // 子类实现该方法提供 viewModel
    abstract fun initVM(): VM

}
