package com.evvara.yola.lib_common.service

import org.android.agoo.mezu.MeizuPushReceiver

/**
 * 魅族推送接收类
 */
class MzMessageReceiver : MeizuPushReceiver() {

}
