/*
 * Helpers for app info and notifications: version name, package name, whether notifications are
 * enabled, opening this app's notification settings, and debug logging.
 */
package com.alvorio.lib_base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat

fun getAppVersionName(context: Context): String? = try {
    // Any failure, such as an unknown package, yields null.
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
} catch (e: Exception) {
    null
}

fun getAppPackageName(context: Context): String = context.packageName

/**
 * 通知权限是否开启
 */
fun isNotificationEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

/**
 * 打开本应用的通知设置页
 */
fun toNotificationSet(context: Context) {
    // From Android O this opens the per-app notification settings screen; earlier versions get the
    // app details screen.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Gets another JVM name because this extension and the top-level function share the signature
 * toNotificationSet(Context).
 */
@JvmName("contextToNotificationSet")
fun Context.toNotificationSet() = toNotificationSet(this)

fun logD(msg: String) {
    Log.d("lib_base", msg)
}
