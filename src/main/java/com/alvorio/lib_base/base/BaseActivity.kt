/*
 * Base activity for the app's screens. onCreate locks portrait orientation and sets the content
 * view unless a subclass binds its own. It then applies status bar styling from overridable flags,
 * optionally registers with EventBus, registers a connectivity receiver, and calls initPre,
 * initView, setListener and initData in that order. onDestroy undoes the receiver and EventBus
 * registration, so eventBus() must answer the same way at both points. Connectivity changes are
 * passed to every BaseVMFragment in the fragment tree. Activity starts are filtered so the same
 * target is not opened twice within 500 ms.
 */
package com.alvorio.lib_base.base

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvorio.lib_base.R
import com.alvorio.lib_base.receive.NetworkChangeReceiver
import com.alvorio.lib_base.util.StatusBarUtil
import com.alvorio.lib_base.util.toast
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method

/**
 * When useBinding is true, onCreate skips setContentView and the subclass must set the content
 * itself in initPre.
 */
abstract class BaseActivity(private val useBinding: Boolean = false) : AppCompatActivity() {
    var savedInstanceState: Bundle? = null
    /**
     * Uptime in ms of the last start attempt that checkDoubleClick saw, paired with the target tag
     * below.
     */
    private var mClickTime: Long = 0
    private var mActivityJumpTag: String? = null
    /**
     * Assigned during onCreate by registerNetworkChangeReceiver and read again in onDestroy.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    abstract fun getLayoutId(): Int

    protected open fun fullScreen(): Boolean { return false }

    protected open fun transparent(): Boolean { return true }

    protected open fun lightMode(): Boolean { return true }

    protected open fun eventBus(): Boolean { return false }

    protected open fun initPre(){}

    abstract fun initView()

    protected open fun initData(){}

    /**
     * The ?. skips layouts without back_btn, so overriding is only needed for other listeners.
     */
    protected open fun setListener() {
        findViewById<ImageView>(R.id.back_btn)?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // This goes through the overridden setRequestedOrientation below, which ignores it on
        // Android 8.0 for translucent or floating windows.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!useBinding) {
            setContentView(getLayoutId())
        }
        // A full screen activity skips the transparent bar here; its bars are set up in
        // onAttachedToWindow instead.
        if (!fullScreen() && transparent()) {
            StatusBarUtil.setTransparent(this)
        }
        if (lightMode()) {
            StatusBarUtil.setLightMode(this)
        }
        if (eventBus()) {
            EventBus.getDefault().register(this)
        }
        //网络监听
        registerNetworkChangeReceiver()
        // initPre runs first so a subclass binding and view model exist before initView; initData
        // runs last, after listeners are attached.
        initPre()
        initView()
        setListener()
        initData()
    }

    /**
     * Each lookup returns resources with fontScale forced to 1, so sp sizes match dp: with density
     * 3.0 and a system font scale of 1.3, scaledDensity becomes 3.0 instead of 3.9.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val createConfigurationContext = createConfigurationContext(resources.configuration)
        val configResources = createConfigurationContext.resources
        configResources.configuration.fontScale = 1f
        configResources.displayMetrics.scaledDensity =
            configResources.displayMetrics.density * configResources.configuration.fontScale
        return configResources
    }

    /**
     * 设置网络监听
     */
    private fun registerNetworkChangeReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        networkChangeReceiver = NetworkChangeReceiver {
            netWorkChange(it)
        }
        registerReceiver(networkChangeReceiver, filter)
    }

    /**
     * 网络状态改变 子类可以重写这个方法
     */
    protected open fun netWorkChange(isConnect: Boolean) {
        // Only this activity's top-level fragments are listed here; the recursive helper reaches
        // the nested ones.
        val fragments = supportFragmentManager.fragments
        fragments.forEach {
            if (it is BaseVMFragment<*, *>) {
                it.netWorkChange(isConnect)
            }
            childFragmentNetWorkChangeDispatch(it, isConnect)
        }
        // The toast appears only on disconnect, after all fragments have been told.
        if (!isConnect) toast("网络连接已断开,请检查您的网络连接")
    }

    /**
     * Depth-first walk that notifies each child fragment and then that child's own children.
     */
    private fun childFragmentNetWorkChangeDispatch(fragment: Fragment, isConnect: Boolean) {
        fragment.childFragmentManager.fragments.forEach {
            if (it is BaseVMFragment<*, *>) {
                it.netWorkChange(isConnect)
            }
            childFragmentNetWorkChangeDispatch(it, isConnect)
        }
    }

    private fun setFullScreen() {
        // Hides the status and navigation bars; immersive sticky lets a swipe show them briefly
        // without clearing the flags.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // On API 28 and above, content may extend into a display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fullScreen()) {
            setFullScreen()
            window.decorView.setOnSystemUiVisibilityChangeListener {
                // When the system shows the bars, it clears the FULLSCREEN bit, and the flags are
                // applied again.
                if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    setFullScreen()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration that onCreate made.
        unregisterReceiver(networkChangeReceiver)
        if (eventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The page [position] of a FragmentPagerAdapter on [pager] that the FragmentManager restored
     * after a recreation, or null on a first start.
     */
    protected fun restoredPage(pager: View, position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$position")

    /**
     * 点击事件防重复点击
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity's startActivity overloads end up in this three-argument form, so a blocked jump
        // is dropped silently and no result comes back.
        val canJump = checkDoubleClick(intent)
        if (canJump) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    open protected fun checkDoubleClick(intent: Intent): Boolean {
        var canJump = true
        // The tag is the target class name, or else the intent action; an intent with neither is
        // allowed at once and leaves the stored tag and time unchanged.
        val tag =
            if (null != intent.component) intent.component?.className else if (null != intent.action) intent.action else return true
        // A start is blocked only for the same tag within 500 ms. With the last start at 10000, a
        // start at 10300 fails (10000 < 9800 is false), while one at 10600 passes.
        canJump = tag != mActivityJumpTag || mClickTime < SystemClock.uptimeMillis() - 500
        // Tag and time are updated even for a blocked jump, so taps 300 ms apart keep pushing the
        // window forward.
        mActivityJumpTag = tag
        mClickTime = SystemClock.uptimeMillis()
        return canJump
    }

    /**
     * Android 8.0 上透明或悬浮窗口不设置屏幕方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only API 26 exactly is affected; on other versions the orientation is always applied.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * 通过反射判断窗口是否透明或悬浮
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableName = "Window"
            val styleableIdName: String? = "com.android.internal.R\$styleable"
            val styleableIdName2 = styleableIdName!!
            // Reads the internal Window styleable array through reflection and resolves this
            // activity's theme values for it.
            val styleableRes = Class.forName(styleableIdName2).getField(styleableName)[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                // The method is a static one, so it is invoked with a null receiver and the
                // TypedArray as its argument.
                val method: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                method.isAccessible = true
                isTranslucentOrFloating = method.invoke(null, ta) as Boolean
                method.isAccessible = false
            } finally {
                // The TypedArray is recycled even when the invoke throws.
                ta.recycle()
            }
        } catch (e: java.lang.Exception) {
            // Any reflection failure leaves the result false, so the orientation request still
            // goes through.
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * 启动新的Activity
     */
    protected fun startActivity(clazz: Class<*>, requestCode: Int = -1) {
        // The default requestCode of -1 means no result is expected; the call still passes the
        // double-click check.
        val intent = Intent(this, clazz)
        startActivityForResult(intent, requestCode)
    }

    protected fun startActivity(block: () -> Unit) {
        // Runs the block directly, with no intent and no double-click filtering.
        block.invoke()
    }
}
