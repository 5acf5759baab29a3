/*
 * Broadcast receiver that reports, on each broadcast, whether the active network is connected. It
 * passes false when there is no connectivity service or no active network.
 */
package com.alvorio.lib_base.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 网络变化监听，onChange 收到当前是否有可用网络
 */
class NetworkChangeReceiver(private val onChange: (Boolean) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        onChange(manager?.activeNetworkInfo?.isConnected == true)
    }
}
