/*
 * Shows the doctor-side settings screen. It fills in the app version, the cache size and whether
 * the logout button appears, then wires each row to an action. The user-agreement, privacy and
 * about rows all open the same web route and differ only in the URL they pass. Clearing the cache
 * and logging out both change state outside this screen, so the cache label is read again after
 * clearing, and logout announces itself through an event before the screen closes.
 */
package com.alvirix.kangyuan.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.base.deleteUserBean
import com.alvorio.lib_base.constant.WEB_ABOUT_US
import com.alvorio.lib_base.constant.WEB_PRIVACY
import com.alvorio.lib_base.constant.WEB_USER_RULE
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.alvorio.lib_base.util.CleanDataUtils
import com.alvorio.lib_base.util.getAppVersionName
import com.alvorio.lib_base.view.TipDialog
import com.evvara.yola.lib_common.update.checkUpdate
import com.alvirix.kangyuan.R
import org.greenrobot.eventbus.EventBus

/**
 * 医生端 设置首页
 */
class DoctorSettingActivity : BaseActivity(true) {
    override fun getLayoutId(): Int = R.layout.activity_doctor_setting

    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        // The version name gets a V in front, so "2.1.0" shows as "V2.1.0".
        findViewById<TextView>(R.id.version_tv).text = String.format("V%s", getAppVersionName(this))
        findViewById<TextView>(R.id.cache_size_tv).text = CleanDataUtils.getTotalCacheSize(this)

        // With no signed-in user there is nothing to log out of, so the exit button is removed
        // from the layout entirely.
        if (userBean == null) findViewById<TextView>(R.id.exit_tv).visibility = View.GONE
    }

    override fun setListener() {
        super.setListener()
        findViewById<ConstraintLayout>(R.id.update_version_layout).setOnClickListener {
            checkUpdate(this, true)
        }
        //用户协议
        findViewById<ConstraintLayout>(R.id.protocol_layout).setOnClickListener {
            // greenChannel sends this navigation past ARouter's interceptors, and the page to load
            // goes along as the "url" string extra.
            ARouter.getInstance().build("/common/activity/web").withString("url", WEB_USER_RULE).greenChannel().navigation()
        }
        //隐私协议
        findViewById<ConstraintLayout>(R.id.privacy_layout).setOnClickListener {
            ARouter.getInstance().build("/common/activity/web").withString("url", WEB_PRIVACY).greenChannel().navigation()
        }
        //清除缓存
        findViewById<TextView>(R.id.clear_cache_tv).setOnClickListener {
            CleanDataUtils.clearAllCache(this)
            // The size is computed again after clearing instead of being set to a fixed value, so
            // the label shows what the cache actually holds afterward.
            findViewById<TextView>(R.id.cache_size_tv).text = CleanDataUtils.getTotalCacheSize(this)
        }
        //关于我们
        findViewById<ConstraintLayout>(R.id.about_layout).setOnClickListener {
            ARouter.getInstance().build("/common/activity/web").withString("url", WEB_ABOUT_US).greenChannel().navigation()
        }
        //退出登录
        findViewById<TextView>(R.id.exit_tv).setOnClickListener {
            TipDialog(this)
                .setMsg("确定要退出当前登录的账号？")
                .setMsgGravity(Gravity.CENTER)
                .setDialogListener(object : TipDialog.DialogListener {
                    // The order matters here. The stored user is removed before the event is
                    // posted, so anything reacting to LogoutSuccessEvent sees no user, and
                    // finishing last closes the settings screen.
                    override fun onSure() {
                        userBean?.let { it.deleteUserBean() }
                        EventBus.getDefault().post(LogoutSuccessEvent())
                        finish()
                    }

                    // Cancelling only closes the dialog and changes nothing.
                    override fun onCancel() {
                    }

                })
                .show()
        }
    }
}
