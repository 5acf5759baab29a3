package com.alvirix.kangyuan.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the newsId extra into NewsDetailActivity; ARouter finds this class by its name
class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewsDetailActivity
        // A missing extra leaves newsId unset.
        substitute.intent.getStringExtra("newsId")?.let { substitute.newsId = it }
    }
}
