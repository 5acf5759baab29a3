/*
 * Shows a web page in an in-app web view whose address arrives through the router, adding the
 * user's token for the app's own host. JsInterface lets the page ask for payment or sharing;
 * sharing fetches share info through WebModel and opens a share sheet when shareInfoBean emits.
 * Payment results come back through the shared payResultBlock, which this screen installs and
 * clears on destroy only if it is still its own, and a success calls the page's app.payNotify().
 * Links followed after a page has finished loading open in a new instance of this screen, while
 * redirects stay in place.
 */
package com.evvara.yola.lib_common.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.BASE_WEB_URL
import com.alvorio.lib_base.constant.getUserBean
import com.alvorio.lib_base.event.NotifyJsEvent
import com.alvorio.lib_base.util.toast
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ActivityWebBinding
import com.evvara.yola.lib_common.pay.PayResult
import com.evvara.yola.lib_common.pay.payResultBlock
import com.evvara.yola.lib_common.share.ShareBean
import com.evvara.yola.lib_common.share.ShareFragment
import com.evvara.yola.lib_common.share.ShareType
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.activity_web.*

import org.greenrobot.eventbus.Subscribe

@Route(path = "/common/activity/web")
class WebActivity : BaseVMActivity<WebModel, ActivityWebBinding>() {

    /**
     * Filled by the injector from the intent extra; addToken may append the token before the page
     * is loaded from it.
     */
    lateinit var url:String
    lateinit var adId:String

    /**
     * Held between onShowFileChooser and onActivityResult so the chosen file can be handed back to
     * the page.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Remembers the block this screen installed, so onDestroy can tell whether another screen has
     * since replaced the shared payResultBlock.
     */
    private var ownPayResultBlock: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so url and adId are already set if the base class setup reads
        // them; reading an unset lateinit field throws.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initVM(): WebModel {
        return WebModel()
    }

    override fun startObserve(model: WebModel) {
        // Each emitted share info opens a new share sheet built from the page's title,
        // description, image and link.
        model.shareInfoBean.observe(this, Observer {
            val shareBean = ShareBean(
                shareType = ShareType.web,
                title = it.title,
                description = it.desc,
                thumbUrl = it.image,
                webUrl = it.link
            )
            ShareFragment.newInstance(shareBean).show(supportFragmentManager, null)
        })
    }

    override fun initView() {
        addToken()
        web_progress.setColor(Color.rgb(80, 227, 194), Color.rgb(138, 238, 250))
        web_progress.setProgress(0)
        web_progress.show()
        val settings = web_view.settings
        settings.javaScriptEnabled = true
        // The page reaches JsInterface as window.yolaApp, for example
        // yolaApp.postMessage('{"action":"share"}').
        web_view.addJavascriptInterface(JsInterface(this),"yolaApp")
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.cacheMode = 0

        web_view.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
                // p1 is the load progress from 0 to 100, passed straight to the bar.
                web_progress.setProgress(p1)
            }

            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                title_tv.text = p1
            }

            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
            }


            // Keeping the callback and returning true tells the web view the app will answer;
            // onActivityResult later delivers the chosen file or null under request code 1.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                this@WebActivity.filePathCallback = filePathCallback
                try {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    // An exception from starting the picker, such as no app handling the intent,
                    // is logged and not rethrown.
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }

        // True from onPageStarted until onPageFinished; a URL load seen while it is true is
        // treated as a redirect of the page still loading.
        var isRedirect = true
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                isRedirect = true
                p1?.run {
                    // A URL containing fullscreen=1 collapses the spacer that otherwise matches
                    // the header height, hides the title and whitens the back arrow so the page
                    // draws under the header.
                    if (p1.contains("fullscreen=1")) {
                        val layoutParams = empty_view.layoutParams
                        layoutParams.height = 0
                        empty_view.layoutParams = layoutParams
                        title_tv.visibility = View.GONE
                        back_btn.setColorFilter(Color.WHITE)
                    }
                }
            }

            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                isRedirect = false
                // The share button shows only for a finished URL containing share=1, e.g.
                // .../page?share=1 shows it and .../page hides it.
                more_iv.visibility = if (p1!=null && p1.contains("share=1")) View.VISIBLE else View.GONE
            }

            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {

                // Returning true means the web view never loads a URL on its own: http(s) during a
                // load stays in this view, http(s) after a load opens a new web screen, and other
                // schemes such as tel: go to another app through ACTION_VIEW.
                p1?.let { url ->
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (isRedirect) {
                            p0?.loadUrl(url)
                        } else {
                            // greenChannel skips the router's interceptors for this navigation.
                            ARouter.getInstance().build("/common/activity/web")
                                .withString("url", url).greenChannel().navigation()
                        }
                    } else {
                        try {
                            this@WebActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                return true
            }

        }
    }

    override fun setListener() {
        // Once the header is laid out, the spacer takes its height so page content starts below
        // it; the listener then removes itself so this runs once.
        title_layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lp = empty_view.layoutParams
                lp.height = title_layout.height
                empty_view.layoutParams = lp
                title_layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        back_btn.setOnClickListener {
            onBackPressed()
        }

        more_iv.setOnClickListener {
            // web_view.url is the address currently shown, so the share info matches the page on
            // screen.
            viewModel.getShareInfo(web_view.url)
        }

        ad_iv.setOnClickListener {

        }

        // The block is shared, so the WebActivity that set it last receives payment outcomes:
        // success shows a toast and notifies the page, unkown shows a failure toast, and any other
        // result opens the order list at position 1.
        payResultBlock = {
            when (it) {
                PayResult.success -> {
                    toast("支付成功")
                    notifyJs()
                }
                PayResult.unkown -> toast("支付失败")
                else -> {
                    ARouter.getInstance().build("/course/activity/order").withInt("position",1).navigation()
                }
            }
        }
        ownPayResultBlock = payResultBlock
    }

    override fun initData() {
        web_view.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 carrying a file URI is passed on; every
        // other case answers a pending callback with null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null && data.data!=null && filePathCallback!=null) {
            filePathCallback?.run {
                val results = arrayOf(data.data!!)
                onReceiveValue(results)
            }

        } else {
            this@WebActivity.filePathCallback?.onReceiveValue(null)
        }
    }

    override fun finish() {
        super.finish()
        web_view.destroy()
    }

    override fun onDestroy() {
        // Resets the shared block only if it is still this screen's, so a newer screen that
        // replaced it keeps receiving results.
        if (payResultBlock === ownPayResultBlock) {
            payResultBlock = {}
        }
        super.onDestroy()
    }

    private fun addToken() {
        // Only the app's own pages get the token; a link to another host opens without it.
        getUserBean()?.takeIf { Uri.parse(url).host == Uri.parse(BASE_WEB_URL).host }?.let {
            val uri = Uri.parse(url)
            url = if (uri.query== null) {
                String.format("%s?token=%s",url,it.doctor_token)
            } else {
                String.format("%s&token=%s",url,it.doctor_token)
            }
        }
    }

    /**
     * Any NotifyJsEvent posted on the event bus makes the page run its payment notification, the
     * same as a successful payment here.
     */
    @Subscribe
    fun notifyJsEvent(event: NotifyJsEvent) {
        notifyJs()
    }

    private fun notifyJs() {
        // Calls the page's global app.payNotify(); the returned value is ignored.
        web_view.evaluateJavascript("javascript:app.payNotify()") {

        }
    }

    /**
     * Reached from JsInterface on the UI thread; follows the same path as the share button.
     */
    fun shareUrl() {
        viewModel.getShareInfo(web_view.url)
    }

    /**
     * Returning true asks the base class to register this screen with the event bus, which
     * notifyJsEvent needs to receive events.
     */
    override fun eventBus(): Boolean = true

}
