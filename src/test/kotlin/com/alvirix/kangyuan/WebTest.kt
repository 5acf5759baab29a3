/*
 * Robolectric tests of the in-app web screen, each run after Host.backend() and a Host.login with
 * its own mobile number, with Host.endTest() called afterwards. One test taps the privacy entry on
 * DoctorSettingActivity. It checks that the started WebActivity loads the privacy page with the
 * doctor's token as a query parameter. It then sends a share action through the page's yolaApp
 * JavaScript bridge and waits until a ShareFragment is attached. The other test feeds a link to a
 * foreign host to the page's WebViewClient and checks that the next WebActivity loads that link
 * unchanged.
 */
package com.alvirix.kangyuan

import android.view.View
import com.alvirix.kangyuan.activity.DoctorSettingActivity
import com.alvorio.lib_base.constant.WEB_ABOUT_US
import com.alvorio.lib_base.constant.userBean
import com.evvara.yola.lib_common.share.ShareFragment
import com.evvara.yola.lib_common.web.JsInterface
import com.evvara.yola.lib_common.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    @Test
    fun settingsPageOpensWithTokenAndTheBridgeShares() {
        Host.login("13800006789")
        val settings = Robolectric.buildActivity(DoctorSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.privacy_layout).performClick()
        var intent: android.content.Intent? = null
        // Robolectric records started activities without launching them, and nextStartedActivity
        // removes the intent it returns, so the condition keeps the intent in intent at the moment
        // it finds it.
        Host.waitFor("the web screen") { shadowOf(settings.application).nextStartedActivity?.also { intent = it } != null }
        assertEquals(WebActivity::class.java.name, intent!!.component!!.className)

        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The SDK WebView's view is cast to a platform WebView so that Robolectric's WebView
        // shadow can report the last loaded URL and the registered JavaScript interfaces.
        val page = web.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView
        assertEquals("http://127.0.0.1:8090/web/privacy.html?token=${userBean!!.doctor_token}", shadowOf(page).lastLoadedUrl)

        (shadowOf(page).getJavascriptInterface("yolaApp") as JsInterface).postMessage("""{"action":"share"}""")
        Host.waitFor("the share sheet") { web.supportFragmentManager.fragments.any { it is ShareFragment } }
    }

    @Test
    fun aLinkToAnotherHostOpensWithoutTheToken() {
        Host.login("13800006790")
        val own = Robolectric.buildActivity(WebActivity::class.java, android.content.Intent().putExtra("url", WEB_ABOUT_US)).setup().get()
        val page = own.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView
        // a tap on a loaded page's link opens a new web screen with the link
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://other.example/page?id=1")
        var intent: android.content.Intent? = null
        Host.waitFor("the linked web screen") { shadowOf(own.application).nextStartedActivity?.also { intent = it } != null }
        val linked = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val linkedPage = linked.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView
        // The link's host is not the backend's, so the expected URL carries no token query, unlike
        // the privacy page in the first test.
        assertEquals("https://other.example/page?id=1", shadowOf(linkedPage).lastLoadedUrl)
    }
}
