/*
 * Shows a news article's HTML body in the SDK's WebView, with a progress bar over it. ARouter
 * injects newsId before setup, initData requests the article, and the newsBean observer loads
 * article_content into the WebView. The progress bar starts at zero in initView and is updated by
 * the chrome client as the page loads.
 */
package com.alvirix.kangyuan.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityNewsDetailBinding
import com.alvirix.kangyuan.model.NewsModel
import me.jingbin.progress.WebProgress

class NewsDetailActivity : BaseVMActivity<NewsModel, ActivityNewsDetailBinding>() {
    @Autowired
    lateinit var newsId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so newsId is set before the base setup and
        // initData read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun initVM(): NewsModel {
        return NewsModel()
    }

    override fun initView() {
        findViewById<WebProgress>(R.id.web_progress).setColor(
            0xFF50E3C2.toInt(),
            0xFF8AEEFA.toInt())
        findViewById<WebProgress>(R.id.web_progress).setProgress(0)
        findViewById<WebProgress>(R.id.web_progress).show()
    }

    override fun startObserve(model: NewsModel) {
        model.newsBean.observe(this){
            // The content is loaded as a string rather than from a URL. With a null base URL,
            // relative links and resources inside article_content have no site to resolve against.
            findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null,
                it.article_content,"text/html","utf-8",null)
        }

    }

    override fun setListener() {
        super.setListener()
        findViewById<WebView>(R.id.web_view).setWebChromeClient(object :  WebChromeClient(){
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
                // p1 is the page load progress the WebView reports, passed on unchanged to the bar
                // shown in initView.
                findViewById<WebProgress>(R.id.web_progress).setProgress(p1)
            }
        })

    }

    override fun initData() {
        // newsId has no isInitialized check, so starting this screen without that extra throws
        // here.
        viewModel.getNewsDetail(newsId)
    }
}
