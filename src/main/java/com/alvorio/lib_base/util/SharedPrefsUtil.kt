/*
 * Typed wrappers over two private preference files. The Common and plain variants each pick a file
 * and hand off to get or put. Those choose the SharedPreferences call from the runtime type of the
 * default or the value.
 */
package com.alvorio.lib_base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 读写，值的类型为 Boolean、String、Int、Long、Float。
 * Common 存应用级设置（首次进入、缓存版本）；Value 存其它普通设置。
 */
object SharedPrefsUtil {
    // 是否首次进入（隐私弹窗）
    const val KEY_FIRST_ENTRY = "key_first_entry"

    // 上次清理缓存时的版本
    const val KEY_CACHE_VERSION = "key_cache_version"

    private const val FILE_COMMON = "sp_common"
    private const val FILE_VALUE = "sp_value"

    fun <T> getCommonValue(context: Context?, key: String, default: T): T =
        get(context, FILE_COMMON, key, default)

    fun <T> putCommonValue(context: Context?, key: String, value: T) =
        put(context, FILE_COMMON, key, value)

    fun <T> getValue(context: Context?, key: String, default: T): T =
        get(context, FILE_VALUE, key, default)

    fun <T> putValue(context: Context?, key: String, value: T) =
        put(context, FILE_VALUE, key, value)

    private fun prefs(context: Context, file: String): SharedPreferences =
        context.getSharedPreferences(file, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(context: Context?, file: String, key: String, default: T): T {
        // A null context returns the default without reading; put likewise does nothing.
        context ?: return default
        val sp = prefs(context, file)
        // The type of default selects the reader, so it must match how the key was stored: a value
        // put as 5L needs a Long default such as 0L, not 0. A null default falls to the else
        // branch and throws.
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> throw IllegalArgumentException("unsupported type for $key")
        } as T
    }

    private fun <T> put(context: Context?, file: String, key: String, value: T) {
        context ?: return
        val editor = prefs(context, file).edit()
        // A null value or an unsupported type throws before anything is written.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }
}
