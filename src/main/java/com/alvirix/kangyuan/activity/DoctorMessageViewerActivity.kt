/*
 * Screen that shows the title and content of a MessageBean handed over in its intent. ARouter
 * fills the bean field in onCreate, and initView then copies it into two text views. The model is
 * created but nothing is observed.
 */
package com.alvirix.kangyuan.activity

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageViewerBinding
import com.alvirix.kangyuan.model.MainModel

class DoctorMessageViewerActivity : BaseVMActivity<MainModel, ActivityDoctorMessageViewerBinding>() {

    /**
     * Stays uninitialized when the intent has no "bean" extra. Reading it then throws
     * UninitializedPropertyAccessException, which is why initView checks first.
     */
    @Autowired
    lateinit var bean: MessageBean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so bean is already set before any base-class setup
        // in onCreate reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): MainModel {
        return MainModel()
    }

    override fun initView() {
        // The message is only shown when one was passed in the intent
        if (this::bean.isInitialized){
            findViewById<TextView>(R.id.msg_title_tv).text = bean.message_title
            findViewById<TextView>(R.id.msg_content_tv).text = bean.message_content
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_message_viewer
    }

    /**
     * Nothing to observe, because the screen only displays data from the intent.
     */
    override fun startObserve(model: MainModel) {
    }

}
