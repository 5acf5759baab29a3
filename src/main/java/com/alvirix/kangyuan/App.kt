/*
 * Sets app-wide defaults when the process starts: every SmartRefreshLayout gets drag-past-edge
 * without bounce and a CommonRefreshHead header, permission requests use scoped storage, the
 * bundled font replaces the system serif typeface, and then constant and third-party setup run
 * with this context.
 */
package com.alvirix.kangyuan

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import com.hjq.permissions.XXPermissions
import com.alvorio.lib_base.constant.initConstant
import com.alvorio.lib_base.view.CommonRefreshHead
import com.evvara.yola.lib_common.util.thirdPartyInit
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            //关闭越界回弹
            layout.setEnableOverScrollBounce(false)
            //全局设置支持越界拖动
            layout.setEnableOverScrollDrag(true)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c: Context, _ ->
            CommonRefreshHead(c)
        }
        //分区存储
        XXPermissions.setScopedStorage(true);
        changeTypeFace(this)
        initConstant(this)
        thirdPartyInit(this)
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun changeTypeFace(application: Context){
        //字体
        val fontPath = "fonts/custom_font_normal.ttf"
        val typeface = Typeface.createFromAsset(application.assets, fontPath)
        // Reflection overwrites the static SERIF typeface, so text using the serif family draws
        // with the bundled font; a missing asset makes createFromAsset throw during startup.
        val field = Typeface::class.java.getDeclaredField("SERIF")
        field.isAccessible = true
        // The receiver is null because SERIF is a static field.
        field[null] = typeface
    }



}
