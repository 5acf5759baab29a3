/*
 * Shows the privacy dialog on the first launch and otherwise goes straight to MainActivity.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.util.SharedPrefsUtil
import com.alvorio.lib_base.view.PrivacyTipDialog
import com.evvara.yola.lib_common.util.initUM
import com.alvirix.kangyuan.R
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : BaseActivity(), CancelAdapt {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // KEY_FIRST_ENTRY defaults to true, so a missing value counts as a first launch.
        if (SharedPrefsUtil.getCommonValue(
                this@SplashActivity,
                SharedPrefsUtil.KEY_FIRST_ENTRY,
                true
            )
        ) {
            PrivacyTipDialog(this@SplashActivity).setDialogListener(object :
                PrivacyTipDialog.DialogListener {
                override fun onSure() {
                    // initUM and clearing the flag run only after the user accepts; cancelling
                    // just closes this screen, so the dialog appears again on the next start.
                    initUM(application)
                    SharedPrefsUtil.putCommonValue(
                        this@SplashActivity,
                        SharedPrefsUtil.KEY_FIRST_ENTRY,
                        false
                    )
                    toMain()
                }

                override fun onCancel() {
                    finish()
                }
            }).show()
        } else {
            toMain()
        }
    }

    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen so Back from MainActivity does not return here.
        finish()
    }
}
