package com.alvirix.kangyuan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start: boots the app in Robolectric from the manifest's launcher intent against the stub
 * backend, and saves what the first screen shows (target/start/first-screen.png and .txt). Not a test:
 * surefire leaves it out unless it is asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.backend()
        val launch = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("com.alvirix.kangyuan")
        val activity: Activity = Robolectric.buildActivity(Class.forName(launch!!.component!!.className) as Class<Activity>, launch).setup().get()
        Host.waitFor("the first screen") { true }
        val views = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        val out = File("target/start").apply { mkdirs() }
        save(views, File(out, "first-screen.png"))
        val texts = views.flatMap { Host.texts(it) }
        File(out, "first-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("First screen (${activity.javaClass.simpleName}):\n" + texts.joinToString("\n"))
    }

    /** Draws the activity's window, then each window above it (a dialog) centred on it. */
    private fun save(views: List<View>, file: File) {
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (view in views.drop(1)) {
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
