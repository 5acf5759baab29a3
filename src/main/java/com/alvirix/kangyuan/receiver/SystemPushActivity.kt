/*
 * Handles a tapped push notification by parsing the "body" extra as JSON and passing its
 * extra.message_type and extra.message_value to handlePushNotificationClick. A JSONException
 * instead opens the main screen through ARouter. The activity finishes after either path, so it
 * stays only long enough to route.
 */
package com.alvirix.kangyuan.receiver

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.util.StatusBarUtil
import com.evvara.yola.lib_common.util.handlePushNotificationClick
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONException
import org.json.JSONObject

class SystemPushActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body: String? = intent.getStringExtra("body")
        try {
            val bodyJson = JSONObject(body!!)
            val body1 = bodyJson.getJSONObject("body")
            val title = body1.getString("title");
            val messageType = bodyJson.getJSONObject("extra").getString("message_type")
            val messageValue = bodyJson.getJSONObject("extra").getString("message_value")
            handlePushNotificationClick(this, messageType, messageValue)
        } catch (e: JSONException) {
            e.printStackTrace()
            // CLEAR_TOP closes whatever sits above an existing main screen rather than stacking a
            // second one; NEW_TASK lets it start outside this activity's task.
            ARouter.getInstance().build("/app/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
        finish()

    }

}
