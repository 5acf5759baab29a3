/*
 * Shows a dialog-style screen that explains why one permission is needed, then requests it when
 * the user confirms. toActivity passes a PermissionType in the intent's "type" extra. initView
 * reads that extra, sizes the card to 70% of the screen width and fills in the title and hint
 * text. The confirm button in setListener then requests the matching permissions through
 * XXPermissions. Every outcome finishes the activity. A location grant also uploads the location
 * first, and a missing type opens the notification settings instead.
 */
package com.evvara.yola.lib_common.common

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.util.toNotificationSet
import com.alvorio.lib_base.util.toast
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.userinfo.uploadLocation

class PermissionRequestDialogActivity : BaseActivity(){

    /**
     * Stays null when the intent carries no "type" extra.
     */
    private var type: PermissionType? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_request_dialog
    }

    override fun initView() {
        // getRealMetrics measures the full physical display, including system bars. A 1080 px wide
        // screen gives a card width of 756 px.
        val widthPixels =
            window.windowManager.defaultDisplay.let { defaultDisplay ->
                DisplayMetrics().let { displayMetrics ->
                    defaultDisplay.getRealMetrics(displayMetrics)
                    displayMetrics.widthPixels
                }
            }
        // The params are assigned back to the view so that it lays itself out again with the new
        // width.
        findViewById<ConstraintLayout>(R.id.layout).layoutParams = findViewById<ConstraintLayout>(R.id.layout).layoutParams.apply {
            this.width = (widthPixels*0.7f).toInt()
        }

        // The nullable cast yields null when the extra is missing. It throws if the extra holds
        // some other Serializable.
        type = intent.getSerializableExtra("type") as PermissionType?
        when(type){
            PermissionType.calendar -> {
                findViewById<TextView>(R.id.title_tv).text = "请开启日历权限"
                findViewById<TextView>(R.id.tip_tv).text = "应用于排卵日的提醒"
            }
            PermissionType.notify -> {
                findViewById<TextView>(R.id.title_tv).text = "请开启通知权限"
                findViewById<TextView>(R.id.tip_tv).text = "应用于试纸扫描倒计时提醒"
            }
            PermissionType.location -> {
                findViewById<TextView>(R.id.title_tv).text = "请开启位置权限"
                findViewById<TextView>(R.id.tip_tv).text = "应用于推送本地的资讯服务"
            }
            PermissionType.camera -> {
                findViewById<TextView>(R.id.title_tv).text = "请开启相机权限"
                findViewById<TextView>(R.id.tip_tv).text = "应用于试纸的扫描、记录功能"
            }
            PermissionType.storage -> {
                findViewById<TextView>(R.id.title_tv).text = "请开启存储权限"
                findViewById<TextView>(R.id.tip_tv).text = "应用于文件存储、应用缓存"
            }
            // With no type, the title and hint keep whatever text the layout defines.
            null -> {}
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }

        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            when (type) {
                PermissionType.camera -> requestAndClose("相机权限未开启", "android.permission.CAMERA")
                PermissionType.notify -> requestAndClose("通知权限未开启", "android.permission.NOTIFICATION_SERVICE")
                PermissionType.location -> {
                    // Location is handled inline rather than through requestAndClose, because a
                    // grant must call uploadLocation before closing.
                    XXPermissions.with(this)
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                uploadLocation()
                                finish()
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                "位置权限未开启".toast()
                                finish()
                            }
                        })
                }
                PermissionType.calendar -> requestAndClose("日历权限未开启", "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                PermissionType.storage -> requestAndClose("存储权限未开启", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                else -> {
                    toNotificationSet()
                    finish()
                }
            }
        }
    }



    /**
     * Requests [permissions] and closes the dialog either way, even when only part of the request
     * was granted; a denial first shows [deniedText].
     */
    private fun requestAndClose(deniedText: String, vararg permissions: String) {
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    finish()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    deniedText.toast()
                    finish()
                }
            })
    }

    companion object{
        /**
         * The type travels as a Serializable extra under the same "type" key that initView reads.
         */
        fun toActivity(context:Context,type:PermissionType){
            val intent = Intent(context,PermissionRequestDialogActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }

    }

}
