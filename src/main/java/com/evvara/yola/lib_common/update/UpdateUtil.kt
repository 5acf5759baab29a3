/*
 * Asks the backend whether a newer release exists for the installed version name and handles the
 * answer on the main thread. If the server's numeric build number is larger than the local long
 * version code, an update dialog is shown. Otherwise a toast reports the result, but only when the
 * caller passed showTip. showUpdateDialog reads version_must to decide whether the dialog can be
 * dismissed, and on confirm opens version_url in a browser.
 */
package com.evvara.yola.lib_common.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.core.content.pm.PackageInfoCompat
import com.alvorio.lib_base.base.BaseBean
import com.alvorio.lib_base.util.getAppVersionName
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.TipDialog
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.AppUpdateInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检查更新：服务器返回的版本号（version_xs_number）大于本机 versionCode 时弹出更新提示。
 * showTip 为 true（设置页手动检查）时，没有新版本或请求失败也给出提示；否则不提示。
 */
fun checkUpdate(context: Context, showTip: Boolean = false) {
    // A null version name is sent as an empty string, so the request is still made.
    ApiCommon.service.getAppUpdate(getAppVersionName(context) ?: "")
        .enqueue(object : Callback<BaseBean<AppUpdateInfoBean>> {
            override fun onResponse(
                call: Call<BaseBean<AppUpdateInfoBean>>,
                response: Response<BaseBean<AppUpdateInfoBean>>
            ) {
                val body = response.body()
                // 回调不一定在主线程，弹窗和提示切到主线程
                Handler(Looper.getMainLooper()).post {
                    val info = body?.data
                    // Both sides are compared as Long. A missing or unparsable version_xs_number
                    // counts as 0 and never wins, so server "105" against local 104 shows the
                    // dialog while "104" does not. If the local code cannot be read it is 0, so
                    // any positive server number shows the dialog.
                    if (body?.status == 0 && info != null &&
                        (info.version_xs_number.toLongOrNull() ?: 0L) > getAppVersionCode(context)
                    ) {
                        showUpdateDialog(context, info)
                    } else if (showTip) {
                        // Status 0 with no newer build means the app is up to date; any other
                        // status shows the server's own message.
                        if (body?.status == 0) "当前已是最新版本".toast() else body?.message.toast()
                    }
                }
            }

            override fun onFailure(call: Call<BaseBean<AppUpdateInfoBean>>, t: Throwable) {
                if (showTip) {
                    Handler(Looper.getMainLooper()).post { "检查更新失败".toast() }
                }
            }
        })
}

/**
 * PackageInfoCompat gives the long version code on every API level; any lookup failure yields 0.
 */
private fun getAppVersionCode(context: Context): Long = try {
    PackageInfoCompat.getLongVersionCode(
        context.packageManager.getPackageInfo(context.packageName, 0)
    )
} catch (e: Exception) {
    0L
}

/**
 * 强制更新（version_must 为 "1"）时不显示取消按钮，也不能返回关闭。确定后用浏览器打开下载地址。
 */
private fun showUpdateDialog(context: Context, info: AppUpdateInfoBean) {
    // Only the exact string "1" forces the update; any other value, including "0", leaves it
    // optional.
    val must = info.version_must == "1"
    val dialog = TipDialog(context)
    dialog.setTitle("发现新版本 V${info.version_number}")
        .setMsg(info.version_changelog)
        .setMsgGravity(Gravity.START)
        .setSureText("立即更新")
        .setCancelText("以后再说")
        .setCancelButtonVisible(!must)
        .setDialogListener(object : TipDialog.DialogListener {
            override fun onSure() {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.version_url))
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task.
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancel() {
            }
        })
    // For a forced update this matches the hidden cancel button, so the back key cannot dismiss
    // the dialog either.
    dialog.setCancelable(!must)
    dialog.show()
}
