/*
 * Hosts four tab fragments in one container and switches between them by hiding every added
 * fragment, then showing or adding the chosen one while marking the matching bottom tab layout as
 * selected. initView rebuilds the fragment references from the state that onSaveInstanceState
 * wrote (keys key1 to key4 plus currentIndex), creates only the ones that are missing, and reopens
 * the saved tab. A "position" value injected by ARouter in onNewIntent lets callers switch tabs
 * from outside. Device and version info is uploaded through the view model on each login event,
 * and on start only when the cached version name differs from the current one.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.APP_CHANNEL
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.util.getAppVersionName
import com.alvorio.lib_base.util.SharedPrefsUtil
import com.evvara.yola.lib_common.update.checkUpdate
import com.umeng.message.PushAgent
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityMainBinding
import com.alvirix.kangyuan.fragment.MainAppointFragment
import com.alvirix.kangyuan.fragment.MainHomeFragment
import com.alvirix.kangyuan.fragment.MainMineFragment
import com.alvirix.kangyuan.fragment.MainPatientFragment
import com.alvirix.kangyuan.model.MainModel
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseVMActivity<MainModel, ActivityMainBinding>() {

    /**
     * Parsed as a tab index in onNewIntent, so it must hold a number from 0 to 3.
     */
    @Autowired(name = "position")
    lateinit var position: String

    private var homeFragment: Fragment? = null
    private var userFragment: Fragment? = null
    private var appointFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    /**
     * fragmentList and layoutList share the indices 0 to 3 (home, patient, appoint, mine), and the
     * click listeners pass the same indices, so the order of both lists must match.
     */
    private lateinit var fragmentList: List<Fragment?>
    private lateinit var layoutList: List<LinearLayout>
    private var currentIndex: Int = 0
    /**
     * Time of the last first back press; it starts at 0, so the first press always shows the exit
     * hint.
     */
    private var exitTime: Long = 0


    override fun initView() {
        val savedInstanceState = this.savedInstanceState
        if (null != savedInstanceState) {
            currentIndex = savedInstanceState.getInt("currentIndex")
            val supportFragmentManager = this.supportFragmentManager
            //恢复之前保存的fragment实例
            homeFragment = supportFragmentManager.getFragment(savedInstanceState, "key1")
            userFragment = supportFragmentManager.getFragment(savedInstanceState, "key2")
            appointFragment = supportFragmentManager.getFragment(savedInstanceState, "key3")
            mineFragment = supportFragmentManager.getFragment(savedInstanceState, "key4")
        }
        // A new fragment is created only when none was restored, so a restored instance is reused
        // rather than added a second time on top of it.
        if (homeFragment == null) {
            homeFragment = MainHomeFragment()
        }
        if (userFragment == null) {
            userFragment = MainPatientFragment()
        }
        if (appointFragment == null) {
            appointFragment = MainAppointFragment()
        }
        if (mineFragment == null) {
            mineFragment = MainMineFragment()
        }
        fragmentList = arrayListOf(homeFragment, userFragment, appointFragment, mineFragment)
        layoutList = arrayListOf(findViewById(R.id.home_layout), findViewById(R.id.hospital_layout), findViewById(R.id.appoint_layout), findViewById(R.id.mine_layout))
        // selectFragment indexes both lists, so it must run only after they are built.
        selectFragment(currentIndex)
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.home_layout).setOnClickListener { selectFragment(0) }
        findViewById<LinearLayout>(R.id.hospital_layout).setOnClickListener { selectFragment(1) }
        findViewById<LinearLayout>(R.id.appoint_layout).setOnClickListener { selectFragment(2) }
        findViewById<LinearLayout>(R.id.mine_layout).setOnClickListener { selectFragment(3) }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // inject reads the new intent's extras into position, which is why setIntent has to come
        // first.
        ARouter.getInstance().inject(this)

        //通过传值改变Tab索引
        if (this::position.isInitialized) {
            // The isInitialized guard skips the switch when no position was ever injected;
            // parseInt throws on text that is not a number.
            selectFragment(Integer.parseInt(position))
        }
    }

    /**
     * 返回两次退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: presses at 5000 ms and 6500 ms differ by 1500, which is not over 2000, so
            // the activity finishes; a second press at 8000 ms differs by 3000, so the hint shows
            // again and the timer resets.
            if (System.currentTimeMillis() - exitTime > 2 * 1000) {
                ToastUtils.show("再按一次退出应用")
                exitTime = System.currentTimeMillis()
            } else {
                ToastUtils.cancel()
                finish()
            }
            // Consuming the key stops the default back handling from closing the activity on the
            // first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 当前的activity如果被销毁的话，那么原先的fragment也会被销毁
     * 但是当activity重新启动时，fragment也会重新启动，导致重叠
     * 重->fragment保存并且隐藏其他的fragment
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val fragment1 = this.homeFragment
        // Only fragments currently added are saved, because FragmentManager.putFragment throws for
        // a fragment it does not hold.
        if (null != fragment1 && fragment1!!.isAdded) {
            supportFragmentManager.putFragment(outState, "key1", fragment1)
        }
        val fragment2 = this.userFragment
        if (null != fragment2 && fragment2!!.isAdded) {
            supportFragmentManager.putFragment(outState, "key2", fragment2)
        }

        val fragment3 = this.appointFragment
        if (null != fragment3 && fragment3!!.isAdded) {
            supportFragmentManager.putFragment(outState, "key3", fragment3)
        }

        val fragment4 = this.mineFragment
        if (null != fragment4 && fragment4!!.isAdded) {
            supportFragmentManager.putFragment(outState, "key4", fragment4)
        }
        // Read back in initView so that the same tab is selected after recreation.
        outState.putInt("currentIndex", currentIndex)
        super.onSaveInstanceState(outState)
    }


    /**
     * 切换页面
     */
    private fun selectFragment(index: Int) {
        // There is no bounds check, so an index outside 0 to 3 throws at layoutList[index].
        currentIndex = index
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Hiding every added fragment first leaves only the chosen one visible, which prevents
        // overlap.
        for (fragment in fragmentList) {
            if (fragment != null && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        //未选中的处理
        for (i in layoutList.indices) {
            // Children 0 and 1 of each tab layout carry the selected state; the safe call skips a
            // child that is absent.
            layoutList[i].getChildAt(0)?.isSelected = false
            layoutList[i].getChildAt(1)?.isSelected = false
        }
        //选中的处理
        layoutList[index].getChildAt(0)?.isSelected = true
        layoutList[index].getChildAt(1)?.isSelected = true
        val fragment = fragmentList[index]
        if (fragment != null) {
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                // Each fragment is added lazily on its first visit, and later visits only show it.
                transaction.add(R.id.main_container, fragment)
            }
        }
        // This allows the switch even after the state has been saved, for example when it is
        // called from onNewIntent, though the change may then be missing after a restore.
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
        //更新检查
        checkUpdate(this)

        //登录了才需要上传
        if (userBean != null) {
            // The empty default makes the first run by a logged-in user always upload.
            val cacheVersion: String =
                SharedPrefsUtil.getCommonValue(this, SharedPrefsUtil.KEY_CACHE_VERSION, "")
            val currentVersion = getAppVersionName(this).toString()
            if (cacheVersion != currentVersion) {
                // The cache is written before uploadVersion runs, so the next start with the same
                // version skips the upload whatever its result.
                SharedPrefsUtil.putCommonValue(this, SharedPrefsUtil.KEY_CACHE_VERSION, currentVersion)
                //版本不相同才进行上传
                uploadVersion()
            }
        }
    }

    override fun initVM(): MainModel {
        return MainModel()
    }

    override fun startObserve(model: MainModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun eventBus(): Boolean {
        return true
    }

    /**
     * eventBus事件回调
     */
    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        // This upload runs on every login event, without the version comparison done in initData.
        uploadVersion()
    }

    /**
     * 上传手机信息和版本信息到服务器
     */
    private fun uploadVersion() {
        val os = Build.VERSION.RELEASE
        //版本号
        val version: String = getAppVersionName(this).toString()
        //手机型号
        val model = Build.MODEL
        val deviceName = Build.BRAND
        val channel = APP_CHANNEL

        //推送注册ID
        val deviceToken = PushAgent.getInstance(this).registrationId
        // The arguments are the platform label, OS release, app version, model, brand, channel and
        // push registration ID, in that order.
        viewModel.uploadDeviceInfo("android", os, version, model, deviceName, channel, deviceToken)
    }


    /**
     * 转发fragment的onActivityResult回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment the manager holds receives the result, hidden ones included.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
