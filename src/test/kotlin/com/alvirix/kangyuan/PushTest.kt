/*
 * Checks that tapping a push message opens the screen named by its type and value, under
 * Robolectric, with the backend set up and torn down around each test. opened() takes intents
 * started on the application one at a time until one is for the wanted class, then returns that
 * intent for its extras to be checked. One test sends a message through PushAgent after agreeing
 * to the privacy dialog. The other builds SystemPushActivity directly with a JSON "body" extra for
 * several message types.
 */
package com.alvirix.kangyuan

import android.content.Intent
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.NewsDetailActivity
import com.alvirix.kangyuan.activity.SplashActivity
import com.alvirix.kangyuan.receiver.SystemPushActivity
import com.alvorio.lib_base.view.PrivacyTipDialog
import com.evvara.yola.lib_common.web.WebActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /**
     * A getter, so the current application is fetched on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next screen started whose class is [screen], waiting for ARouter. */
    private fun opened(screen: Class<*>): Intent {
        var next: Intent? = null
        Host.waitFor("${screen.simpleName}") {
            // Each poll removes one started intent. An intent for another class is dropped, so
            // screens started earlier do not block the match, but they are gone for later calls.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }?.also { next = it } != null
        }
        return next!!
    }

    @Test
    fun aTappedPushOpensItsArticle() {
        // agreeing to the privacy terms starts the push SDK
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as PrivacyTipDialog).findViewById<android.view.View>(R.id.sure_tv).performClick()
        // Drops the intents the splash screen started, so opened() sees only starts caused by the
        // push.
        shadowOf(app).clearNextStartedActivities()

        // A message_type of "2" with message_value "3" in the extra map is expected to open
        // NewsDetailActivity with newsId "3".
        PushAgent.getInstance(app).click(app, UMessage("健康资讯", "三伏贴的适用人群", mapOf("message_type" to "2", "message_value" to "3")))
        assertEquals("3", opened(NewsDetailActivity::class.java).getStringExtra("newsId"))
    }

    @Test
    fun vendorChannelMessagesOpenTheScreenOfTheirType() {
        fun tap(type: String, value: String): SystemPushActivity = Robolectric.buildActivity(SystemPushActivity::class.java,
            Intent().putExtra("body", """{"body":{"title":"t"},"extra":{"message_type":"$type","message_value":"$value"}}"""))
            .setup().get()
        // Type "1" with an empty value finishes the push screen at once and opens MainActivity.
        assertTrue(tap("1", "").isFinishing)
        opened(MainActivity::class.java)
        // Type "3" opens WebActivity with the value passed on unchanged as "url".
        tap("3", "http://127.0.0.1:8090/web/about_us.html")
        assertEquals("http://127.0.0.1:8090/web/about_us.html", opened(WebActivity::class.java).getStringExtra("url"))
        // The word "news" is accepted as a type as well, and its value becomes newsId.
        tap("news", "5")
        assertEquals("5", opened(NewsDetailActivity::class.java).getStringExtra("newsId"))
        // a payload without its extra still opens the main screen
        Robolectric.buildActivity(SystemPushActivity::class.java, Intent().putExtra("body", """{"body":{"title":"t"}}""")).setup()
        opened(MainActivity::class.java)
    }
}
