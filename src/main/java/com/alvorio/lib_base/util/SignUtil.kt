package com.alvorio.lib_base.util

import java.security.MessageDigest

/**
 * 接口签名
 */
object SignUtil {

    /**
     * 除 sign 外的参数按 key 排序，拼成 k=v&k=v，取 MD5（小写十六进制）。
     * 例如 {b=2, a=1} 签的是 "a=1&b=2"。
     */
    fun getSignToken(map: Map<String, String>): String {
        val content = map.filterKeys { it != "sign" }.toSortedMap()
            .entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
