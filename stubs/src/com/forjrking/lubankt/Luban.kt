// Stand-in for the unserved Luban (com.forjrking.lubankt): only the members this app calls; really
// compresses: decodes the image (down-sampled if asked), re-encodes it with BitmapFactory /
// Bitmap.compress into the cache dir on a worker thread and calls onSuccess(file) on the main thread.
package com.forjrking.lubankt

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger

class Luban private constructor() {

    companion object {
        /** [context] defaults to the running Application. */
        @JvmStatic
        @JvmOverloads
        fun with(context: Context? = null): Builder = Builder(context)
    }

    /** Callbacks of one compression, set inside `compressObserver { }`. */
    class CompressResult {
        /** Called on the main thread with the compressed (or, under the ignoreBy size, copied) file. */
        @set:JvmName("assignOnSuccess")
        var onSuccess: (File) -> Unit = {}

        fun setOnSuccess(block: (File) -> Unit) {
            onSuccess = block
        }
    }

    class Builder internal constructor(private val context: Context?) {
        private var uri: Uri? = null
        private var file: File? = null
        private var downSample = true
        private var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private var ignoreKb: Long = 100
        private var quality = 80
        private val result = CompressResult()

        fun load(uri: Uri?): Builder = apply {
            this.uri = uri
            this.file = null
        }

        fun load(path: String?): Builder = apply {
            val u = path?.let { Uri.parse(it) }
            if (u?.scheme == null || u.scheme == ContentResolver.SCHEME_FILE) {
                this.file = path?.let { File(u?.path ?: it) }
                this.uri = null
            } else {
                this.uri = u
                this.file = null
            }
        }

        fun load(file: File?): Builder = apply {
            this.file = file
            this.uri = null
        }

        /** Decode large images at a reduced size before re-encoding. */
        fun useDownSample(enable: Boolean): Builder = apply { downSample = enable }

        fun format(format: Bitmap.CompressFormat): Builder = apply { this.format = format }

        /** Images not larger than [kb] KB are copied unchanged. */
        fun ignoreBy(kb: Int): Builder = apply { ignoreKb = kb.toLong() }

        fun ignoreBy(kb: Long): Builder = apply { ignoreKb = kb }

        /** 0-100, for lossy formats. */
        fun quality(quality: Int): Builder = apply { this.quality = quality.coerceIn(0, 100) }

        /** The block gets the result both as receiver and as its parameter. */
        fun compressObserver(block: CompressResult.(CompressResult) -> Unit): Builder = apply {
            result.block(result)
        }

        /** Starts the work on a worker thread. */
        fun launch() {
            val base = context ?: currentApplication()
            val ctx = base?.applicationContext ?: base
            if (ctx == null) {
                Log.e(TAG, "no Context to compress with")
                return
            }
            val src = file
            val srcUri = uri
            Thread({
                try {
                    val out = compress(ctx, src, srcUri)
                    Handler(Looper.getMainLooper()).post { result.onSuccess(out) }
                } catch (t: Throwable) {
                    // A failure is only logged here and the observer never hears of it, unlike
                    // LubanKt, whose compressObserver also takes onStart, onError and onCompletion
                    // callbacks.
                    Log.e(TAG, "compression of ${src ?: srcUri} failed", t)
                }
            }, "luban-compress").start()
        }

        private fun open(ctx: Context, src: File?, srcUri: Uri?): InputStream = when {
            src != null -> src.inputStream()
            srcUri != null && srcUri.scheme == ContentResolver.SCHEME_FILE -> File(srcUri.path!!).inputStream()
            srcUri != null -> ctx.contentResolver.openInputStream(srcUri)
                ?: throw IllegalArgumentException("cannot open $srcUri")
            else -> throw IllegalArgumentException("nothing to compress: call load() first")
        }

        private fun compress(ctx: Context, src: File?, srcUri: Uri?): File {
            val bytes = open(ctx, src, srcUri).use { it.readBytes() }
            val dir = File(ctx.cacheDir, "luban_disk_cache").apply { mkdirs() }
            if (bytes.size <= ignoreKb * 1024) {
                if (src != null && src.exists()) return src
                val copy = File(dir, "${System.currentTimeMillis()}_${counter.incrementAndGet()}.${ext(bytes)}")
                copy.writeBytes(bytes)
                return copy
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(ByteArrayInputStream(bytes), null, bounds)
            val opts = BitmapFactory.Options().apply {
                inSampleSize = if (downSample) sampleSize(bounds.outWidth, bounds.outHeight) else 1
            }
            val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(bytes), null, opts)
                ?: throw IllegalArgumentException("not a decodable image")
            val out = File(dir, "${System.currentTimeMillis()}_${counter.incrementAndGet()}.${suffix()}")
            try {
                FileOutputStream(out).use { bitmap.compress(format, quality, it) }
            } finally {
                bitmap.recycle()
            }
            return out
        }

        /** Power of two that brings the shorter side near 1080 px and the longer under 4096 px. */
        private fun sampleSize(width: Int, height: Int): Int {
            if (width <= 0 || height <= 0) return 1
            var sample = 1
            while (minOf(width, height) / (sample * 2) >= 1080 || maxOf(width, height) / sample > 4096) {
                sample *= 2
            }
            return sample
        }

        private fun suffix(): String = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }

        private fun ext(bytes: ByteArray): String = when {
            bytes.size > 3 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "png"
            bytes.size > 3 && bytes[0] == 'R'.code.toByte() && bytes[1] == 'I'.code.toByte() -> "webp"
            bytes.size > 3 && bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte() -> "gif"
            else -> "jpg"
        }
    }
}

private const val TAG = "Luban"
private val counter = AtomicInteger()

private fun currentApplication(): Context? = try {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
} catch (t: Throwable) {
    null
}
