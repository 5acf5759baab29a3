/*
 * Turns a string type code, plus an optional link or id, into a screen jump. streamNavigation maps
 * content types to ARouter paths, web pages or WeChat actions. handlePushNotificationClick handles
 * push codes "1" to "3" itself and hands anything else to streamNavigation. Both WeChat helpers
 * follow one pattern: they bring WeChat forward with its launch intent, then after 500 ms on the
 * main looper send a request through the WeChat open SDK. ARouter must be initialised before any
 * of these routes can resolve.
 */
package com.evvara.yola.lib_common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.constant.BASE_WEB_URL
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * type selects the destination. link is read by the web and mini-program cases, and value by the
 * id-based detail screens. value defaults to null, so a caller that omits it sends a null id
 * extra.
 */
fun streamNavigation(
    context: Context,
    type: String?,
    link: String?,
    value: String? = null
) {
    // A null or unrecognised type falls through to the else branch and reopens the main screen.
    when (type) {
        "yanxuan" -> {
            openWxMiniProgram(context, link)
        }
        "baike" -> {
            // "baike" and "zhibo" open the same main activity and differ only in the
            // HomePagePosition string, "1" versus "2".
            ARouter.getInstance()
                .build("/app/activity/main")
                .withString("HomePagePosition",
                    "1"
                ).navigation()
        }
        "calendar" -> {
            ARouter.getInstance().build("/menses/activity/calendar").navigation()
        }
        "hospital" -> {
            ARouter.getInstance()
                .build("/hospital/activity/detail")
                .withString("hospitalId", value)
                .navigation()
        }
        "news" -> {
            ARouter.getInstance()
                .build("/news/activity/detail")
                .withString("newsId", value)
                .navigation()
        }
        "zhibo" -> {
            ARouter.getInstance()
                .build("/app/activity/main")
                .withString("HomePagePosition",
                    "2"
                ).navigation()
        }
        "haoyun" -> {
            // Shares its route with "record"; the int extra position is 0 here and 2 there.
            ARouter.getInstance()
                .build("/menses/activity/paper/record")
                .withInt("position",
                    0
                )
                .navigation()
        }
        "doctor" -> {
        }
        "posts" -> {
            ARouter.getInstance()
                .build("/social/activity/post/detail")
                .withString("postId",
                    value
                )
                .navigation()
        }
        "signin" -> {
            // The page URL is BASE_WEB_URL with "signin" concatenated directly onto it, with no
            // separator added.
            ARouter.getInstance()
                .build("/common/activity/web")
                .withString("url",
                    BASE_WEB_URL + "signin"
                )
                .navigation()
        }
        "minprogram" -> {
            openWxMiniProgram(context, link)
        }
        "subscribe" -> {
            ARouter.getInstance()
                .build("/social/activity/user/homepage")
                .withString("userId",
                    value
                )
                .navigation()
        }
        "topic" -> {
            ARouter.getInstance()
                .build("/social/activity/topic/detail")
                .withString("topicId",
                    value
                )
                .navigation()
        }
        "scan" -> {
            ARouter.getInstance().build("/menses/activity/paper/scan").navigation()
        }
        "record" -> {
            ARouter.getInstance()
                .build("/menses/activity/paper/record")
                .withInt("position",
                    2
                )
                .navigation()
        }
        "report" -> {
            ARouter.getInstance().build("/hospital/report/list").navigation()
        }
        "url" -> {
            ARouter.getInstance()
                .build("/common/activity/web")
                .withString("url",
                    link
                )
                .navigation()
        }
        "wxmsg" -> {
            sendWxMessage(context)
        }
        else -> {
            // NEW_TASK lets this start from a non-activity context, and CLEAR_TOP removes
            // activities above an existing main screen instead of stacking another copy.
            ARouter.getInstance()
                .build("/app/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
    }
}

/**
 * context is only needed for the fallback branch. If it is null and type is not "1", "2" or "3",
 * nothing happens. Each direct route adds NEW_TASK and CLEAR_TOP because it is started from a push
 * click callback, not from an activity.
 */
fun handlePushNotificationClick(
    context: Context?,
    type: String?,
    value: String?
) {
    when (type) {
        "1" -> {
            ARouter.getInstance()
                .build("/app/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
        "2" -> {
            ARouter.getInstance()
                .build("/news/activity/detail")
                .withString("newsId", value)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
        "3" -> {
            ARouter.getInstance()
                .build("/common/activity/web")
                .withString("url", value)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
        else -> {
            // value is passed as both link and value, so link-based types such as "url" and
            // id-based types such as "news" each read the single push payload.
            context?.let { streamNavigation(it, type, value, value) }
        }
    }
}

fun openWxMiniProgram(context: Context, path: String? = null) {
    val packageManager: PackageManager = context.packageManager
    // 启动微信APP
    val launchIntent: Intent? = packageManager.getLaunchIntentForPackage("com.tencent.mm")
    try {
        // launchIntent is null when WeChat has no launch entry. Any exception from starting it is
        // caught and printed, so the delayed request below is still scheduled.
        context.startActivity(launchIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The 500 ms delay gives WeChat time to come forward before the request is sent. The runnable
    // keeps a reference to context until it runs.
    Handler(Looper.getMainLooper()).postDelayed(
        {
            val api =
                WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                // A null or empty path leaves req.path unset rather than sending an empty page
                // path.
                if (!path.isNullOrEmpty()) {
                    req.path = path //如果有需要对小程序页面传参数这里需要拼上参数
                }
                req.miniprogramType = 0 //正式版:0，测试版:1，体验版:2
                api.sendReq(req)
            } else {
                "请使用微信访问小程序“有啦YOLA”使用该服务".toast()
            }
        },
        500
    )
}

fun sendWxMessage(context: Context) {
    // The loading dialog is shown before the jump. It is dismissed in both branches once the
    // delayed callback runs, about 500 ms later.
    val dialog = LoadingDialog(context)
    dialog.show()
    val packageManager: PackageManager = context.packageManager
    // 启动微信APP
    val launchIntent: Intent? = packageManager.getLaunchIntentForPackage("com.tencent.mm")
    try {
        context.startActivity(launchIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    Handler(Looper.getMainLooper()).postDelayed(
        {
            val api =
                WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")

            if (api.isWXAppInstalled) {
                val req = SubscribeMessage.Req()
                // sendReq only dispatches the subscribe request; no result is read here.
                req.scene = 0
                req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                api.sendReq(req)
                dialog.dismiss()
            } else {
                "请使用微信访问小程序“有啦YOLA”使用该服务".toast()
                dialog.dismiss()
            }
        },
        500
    )
}
