/*
 * Measures and empties the internal and external cache directories.
 */
package com.alvorio.lib_base.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
object CleanDataUtils {

    /**
     * 缓存总大小，例如 "0K"、"512.0K"、"1.25M"
     */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        // Example: 1,536,000 bytes is 1500 KB and prints "1.46M". Anything under 1024 bytes prints
        // "0K".
        val kb = size / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.1fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fM", kb / 1024)
            else -> String.format(Locale.US, "%.2fG", kb / 1024 / 1024)
        }
    }

    /**
     * 清空缓存目录中的内容，目录本身保留
     */
    fun clearAllCache(context: Context) {
        // listFiles returns null for a directory it cannot read, and that directory is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()
}
