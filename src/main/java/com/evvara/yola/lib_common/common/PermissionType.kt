/*
 * Permission kinds the request dialog handles; Serializable for intent extras.
 */
package com.evvara.yola.lib_common.common

import java.io.Serializable

enum class PermissionType: Serializable {
    notify,
    camera,
    storage,//读写权限或存储权限
    location,//位置
    calendar
}
