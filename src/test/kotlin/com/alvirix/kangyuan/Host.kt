package com.alvirix.kangyuan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alvorio.lib_base.net.RetrofitClient
import com.bumptech.glide.Glide
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import retrofit2.Retrofit
import java.util.concurrent.ThreadPoolExecutor
import stubs.backend.BackendServer

/** What the tests share: the stub backend on the port the app's base_url names, and waiting for the app's work. */
object Host {
    private var server: BackendServer? = null

    fun backend(): BackendServer = server ?: BackendServer().apply { setQuiet(true); start(8090) }.also { server = it }

    /** A new backend on the same port: what the old one knew, its sessions among them, is gone. */
    fun restartBackend(): BackendServer {
        server?.stop()
        server = null
        return backend()
    }

    /**
     * A phone starts each process afresh; the test JVM keeps what a test left running into the next.
     * Called after each test: the screens still open are destroyed and the windows left (dialogs,
     * floating views) removed, the requests and ARouter's starts under way finish here, then
     * EventBus, Glide and ARouter start afresh with the next test's application.
     */
    fun endTest() {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        val records = field(RuntimeEnvironment.getActivityThread(), "mActivities") as Map<*, *>
        for (activity in records.values.map { field(it!!, "activity") as Activity }) {
            if (activity.isDestroyed || (activity as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.INITIALIZED) continue
            if (field(activity, "mResumed") == true) instrumentation.callActivityOnPause(activity)
            if (field(activity, "mStopped") == false) Activity::class.java.getDeclaredMethod("performStop", Boolean::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(activity, false, "the test's end")
            instrumentation.callActivityOnDestroy(activity)
        }
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val remove = windows.javaClass.getMethod("removeView", View::class.java, Boolean::class.java)
        (field(windows, "mViews") as List<*>).toList().forEach { remove.invoke(windows, it, true) }

        val retrofit = field(RetrofitClient, "retrofit\$delegate") as Lazy<*>
        val http = if (retrofit.isInitialized()) ((retrofit.value as Retrofit).callFactory() as OkHttpClient).dispatcher else null
        val arouter = field(null, "executor", Class.forName("com.alibaba.android.arouter.launcher._ARouter")) as ThreadPoolExecutor
        waitFor("the work under way") {
            (http?.runningCallsCount() ?: 0) == 0 && arouter.activeCount == 0 && arouter.queue.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle
        }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Glide.tearDown()
        forgetARouter()
    }

    /** The field [name] of [owner] (static when null), declared by [type] or a superclass. */
    private fun field(owner: Any?, name: String, type: Class<*> = owner!!.javaClass): Any? = generateSequence(type) { it.superclass }
        .firstNotNullOf { runCatching { it.getDeclaredField(name) }.getOrNull() }.apply { isAccessible = true }.get(owner)

    /** Makes the next App.onCreate initialize ARouter on its own application. */
    private fun forgetARouter() {
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    }

    /** Logs [phone] in through the login screen, as a doctor would, and waits until the user is kept. */
    fun login(phone: String) {
        val login = org.robolectric.Robolectric.buildActivity(com.alvirix.kangyuan.activity.DoctorLoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.phone_et).setText(phone)
        login.findViewById<View>(R.id.get_code_layout).performClick()
        waitFor("the SMS code") { backend().api().lastSmsCode(phone) != null }
        login.findViewById<android.widget.EditText>(R.id.code_et).setText(backend().api().lastSmsCode(phone))
        login.findViewById<android.widget.CheckBox>(R.id.policy_cb).isChecked = true
        login.findViewById<View>(R.id.login_tv).performClick()
        waitFor("the login") { login.isFinishing }
    }

    /** Logs in and takes the main screen's start, which ARouter makes after the login. */
    fun loginToMain(phone: String) {
        login(phone)
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity() != null }
        app.clearNextStartedActivities()
    }

    /** Taps [rows] (province, city, district) in the city picker, each once its list shows it. */
    fun pickCity(picker: android.app.Activity, vararg rows: String) {
        for ((list, row) in listOf(R.id.province_recycler_view, R.id.city_recycler_view, R.id.district_recycler_view).zip(rows)) {
            val recycler = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(list)
            waitFor(row) { (0 until recycler.childCount).any { texts(recycler.getChildAt(it)).contains(row) } }
            // the picker asks for the first entry's next level by itself: let that answer land first
            Thread.sleep(300)
            waitFor("the picker's own request") { true }
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).contains(row) }.performClick()
        }
    }

    /** Runs the main looper until [done] holds: the app's requests answer on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
