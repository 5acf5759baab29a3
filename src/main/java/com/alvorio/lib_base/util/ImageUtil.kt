/*
 * Image helpers built on Glide and Bitmap: loading into an ImageView with an optional crop,
 * drawing a view into a bitmap, reading an asset image, and saving to the gallery or the cache
 * directory.
 */
package com.alvorio.lib_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.io.FileOutputStream

/**
 * Glide 加载图片：url 可以是地址、Uri、File、Bitmap 或资源 id。
 * circle 为 true 时裁成圆形，否则 cornerRadius（dp）大于 0 时裁成圆角。
 */
fun ImageView.loadImage(url: Any?, cornerRadius: Int? = null, circle: Boolean? = null) {
    val request = Glide.with(this).load(url)
    when {
        // circle takes precedence over cornerRadius. With neither, the image loads without a
        // transformation.
        circle == true -> request.circleCrop()
        cornerRadius != null && cornerRadius > 0 ->
            request.transform(CenterCrop(), RoundedCorners(dp2px(context, cornerRadius.toFloat()).toInt()))
        else -> request
    }.into(this)
}

fun loadImage(imageView: ImageView, url: Any?) = imageView.loadImage(url)

/**
 * 把 view 当前的样子画成 Bitmap；还没有宽高时返回 null。
 * 没有背景的 view 垫白底，存成 JPEG 时不会变黑。
 */
fun getBitmapByView(view: View): Bitmap? {
    if (view.width <= 0 || view.height <= 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (view.background == null) canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return bitmap
}

/**
 * 读取 assets 中的图片，读不到返回 null
 */
fun Context.getBitmapFromAssetsFile(fileName: String?): Bitmap? = try {
    // use closes the stream. decodeStream can also return null for data it cannot decode.
    assets.open(fileName ?: "").use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}

/**
 * 保存图片到系统相册，并提示结果
 */
fun saveBitmap(context: Context, bitmap: Bitmap, name: String) {
    val uri = try {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, name)
    } catch (e: Exception) {
        null
    }
    // insertImage returns null on failure, and thrown errors also become null, so both cases show
    // the failure toast.
    if (uri != null) "已保存到相册".toast() else "保存失败".toast()
}

/**
 * 把图片存为缓存目录下的 name.jpeg，成功后回调 block
 */
fun saveBitmapToCacheFile(context: Context, name: String, bitmap: Bitmap?, block: () -> Unit) {
    bitmap ?: return
    val saved = try {
        // An existing file with the same name is overwritten. compress reports success, and use
        // closes the stream even if compress throws.
        FileOutputStream(File(context.cacheDir, "$name.jpeg")).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    } catch (e: Exception) {
        false
    }
    if (saved) block()
}
