/*
 * Starts the app's third-party SDKs from an Application context. thirdPartyInit runs toast
 * styling, the LitePal database, ARouter, the X5 web kernel, Umeng pre-init and the Qiniu RTC
 * environment, in that order. Umeng's full init, sharing, page collection and push are deferred to
 * initUM. preInitUM calls initUM at once in non-main processes, and in the main process calls it
 * on a background thread only once the first-entry flag is false. Push notification clicks are
 * routed into handlePushNotificationClick.
 */
package com.evvara.yola.lib_common.util

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.APP_CHANNEL
import com.alvorio.lib_base.constant.UM_KEY
import com.alvorio.lib_base.constant.UM_SECRET
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.MessageNewEvent
import com.alvorio.lib_base.util.SharedPrefsUtil
import com.alvorio.lib_base.util.getAppPackageName
import com.alvorio.lib_base.util.logD
import com.qiniu.droid.rtc.QNRTCEnv
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.framework.UMFrUtils
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig

import java.util.LinkedHashMap

import kotlin.concurrent.thread

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * Read by initARouter and preInitUM to enable SDK logging; thirdPartyInit sets it before either of
 * them runs.
 */
var isDebug = false

fun thirdPartyInit(context: Context) {
    isDebug = false

    // context must be the Application itself; any other Context fails this cast.
    ToastUtils.init(context as Application, ToastBlackStyle(context))

    // The database comes first so that userBean is loaded from LitePal before the later steps run.
    initDatabase(context)

    // ARouter must be ready before streamNavigation or push click handling build any route.
    initARouter(context)

    initQbSdk(context)

    preInitUM(context)

    initQN(context)
}

fun initQN(context: Context) {
    QNRTCEnv.init(context)
}

fun initDatabase(context: Context) {
    LitePal.initialize(context)
    // Restores the last stored UserBean row into the shared userBean.
    userBean =
        LitePal.findLast(UserBean::class.java)
}

fun initARouter(context: Context) {
    if (isDebug) {
        ARouter.openLog()
        ARouter.openDebug()
    }
    ARouter.init(context as Application?)
}

fun initQbSdk(context: Context) {
    // 在调用TBS初始化、创建WebView之前进行如下配置
    val map: MutableMap<String, Any> = LinkedHashMap()
    map["use_speedy_classloader"] = true
    map["use_dexloader_service"] = true
    QbSdk.initTbsSettings(map)
    // The callback only logs; nothing waits for the X5 kernel to finish loading.
    val preInitCallback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
        override fun onViewInitFinished(arg0: Boolean) {
            // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            logD("QbSdk view init finished $arg0")
        }

        override fun onCoreInitFinished() {
            logD("QbSdk init finished")
        }
    }
    // x5内核初始化接口
    QbSdk.initX5Environment(context, preInitCallback)
}

fun preInitUM(context: Context) {
    UMConfigure.setLogEnabled(isDebug)

    // ACCS setup is wrapped so that a failure is printed and the Umeng pre-init below still runs.
    try {
        val config =
            AccsClientConfig.Builder().setAppKey("umeng:" + UM_KEY).setAppSecret(
                UM_SECRET
            ).setTag(
                "default"
            ).build()
        ACCSClient.init(context, config)
        TaobaoRegister.setAccsConfigTag(
            context, "default"
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    UMConfigure.preInit(context, UM_KEY, APP_CHANNEL)

    // Non-main processes initialise Umeng immediately. In the main process the KEY_FIRST_ENTRY
    // flag, which defaults to true, must already be false; on a first launch initUM is not called
    // from here at all.
    if (!UMUtils.isMainProgress(context)) {
        initUM(context)
    } else if (!SharedPrefsUtil.getCommonValue(
            context,
            SharedPrefsUtil.KEY_FIRST_ENTRY,
            true
        )
    ) {
        // In the main process, initUM and its push registration run on a new background thread
        // rather than the caller's thread.
        thread {
            initUM(context)
        }
    }
}

/**
 * Runs UMConfigure.init before the share, page collection and push setup. Push is added only for
 * processes accepted by shouldInitPush.
 */
fun initUM(context: Context) {
    UMConfigure.init(
        context, UM_KEY, APP_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UM_SECRET
    )

    initUMShare(context)
    initUMAPM()

    if (shouldInitPush(context)) {
        initUMPUsh(context)
    }
}

/**
 * description: 分享初始化
 *
 */
private fun initUMShare(context: Context) {
    PlatformConfig.setWeixin(
        "YOUR_WX_APP_ID",
        "YOUR_WX_APP_SECRET"
    )
    // The file provider authority is the package name plus ".fileprovider", for example
    // com.example.app.fileprovider.
    PlatformConfig.setWXFileProvider(getAppPackageName(context) + ".fileprovider")
}

/**
 * description: APM 初始化
 *
 */
private fun initUMAPM() {
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
}

/**
 * description: 判断是否初始化推送服务
 *
 */
private fun shouldInitPush(context: Context): Boolean {
    // Returns true for the main process or for any process whose name ends in ":channel". A null
    // process name counts as false.
    if (UMUtils.isMainProgress(context)) {
        return true
    }
    val processName = UMFrUtils.getCurrentProcessName(context)
    return processName != null && processName.endsWith(":channel")
}

private fun initUMPUsh(context: Context) {
    //开启推送并设置注册的回调处理
    val mPushAgent: PushAgent =
        PushAgent.getInstance(context)

    // All notification settings are applied before register() is called further down.
    mPushAgent.notificationPlaySound = 1
    mPushAgent.notificationPlayLights = 1
    mPushAgent.notificationPlayVibrate = 1

    mPushAgent.muteDurationSeconds = 0
    mPushAgent.setNoDisturbMode(0, 0, 0, 0)

    mPushAgent.resourcePackageName = "com.alvirix.kangyuan"

    //消息到达
    mPushAgent.messageHandler = object : UmengMessageHandler() {
        override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
            // MessageNewEvent is posted before the default handling runs, once for each arriving
            // notification message.
            EventBus.getDefault().post(MessageNewEvent())
            super.dealWithNotificationMessage(context, msg)
        }

        override fun dealWithCustomMessage(context: Context, msg: UMessage) {
            super.dealWithCustomMessage(context, msg)
        }
    }

    //消息点击
    mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
        override fun launchApp(context: Context, msg: UMessage?) {
            // The default launch runs first, then the message_type and message_value extras pick
            // the screen. A message without extras only logs.
            super.launchApp(context, msg)
            val map = msg?.extra
            if (map != null) {
                handlePushNotificationClick(
                    context,
                    map["message_type"],
                    map["message_value"]
                )
            } else {
                logD("msg.extra is null")
            }
        }
    }

    mPushAgent.register(object : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            logD("push register success : $deviceToken")
        }

        override fun onFailure(code: String?, message: String?) {
            logD("push register fail $code：$message")
        }
    })

    // Vendor push channels are registered only in the main process, although push itself may also
    // start in a ":channel" process.
    if (UMUtils.isMainProgress(context)) {
        //小米通道
        MiPushRegistar.register(
            context,
            "YOUR_MI_APP_ID",
            "YOUR_MI_APP_KEY"
        )
        //华为通道
        HuaWeiRegister.register(context as Application)
        //oppo通道
        OppoRegister.register(
            context,
            "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        )
        //vivo通道
        VivoRegister.register(context)
        //魅族通道
        MeizuRegister.register(
            context,
            "YOUR_MEIZU_APP_ID",
            "YOUR_MEIZU_APP_KEY"
        )
    }
}
