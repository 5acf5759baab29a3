/*
 * Shows a modal privacy notice whose text holds two tappable spans, which open the privacy page
 * and the user rules page through an ARouter web route. setTitle, setMsgGravity and
 * setDialogListener only store values, and onCreate reads them when the dialog is first shown, so
 * they must be called before show. The dialog closes only through its cancel and confirm buttons;
 * each one calls the listener first and then dismisses.
 */
package com.alvorio.lib_base.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.R
import com.alvorio.lib_base.constant.WEB_PRIVACY
import com.alvorio.lib_base.constant.WEB_USER_RULE

/**
 * 隐私信息提示Dialog
 */
class PrivacyTipDialog(context: Context) :
    AlertDialog(context) {
    private var title : String? = null
    private var msgGravity = Gravity.START

    private var mDialogListener: DialogListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_custom_dalog_tip_privacy)
        setCanceledOnTouchOutside(false)

        // Sets the dialog to four fifths of the display width, e.g. 864 px on a screen 1080 px
        // wide.
        window?.apply {
            val point = Point()
            val manager = windowManager
            manager.defaultDisplay.getSize(point)
            setBackgroundDrawableResource(R.drawable.shape_tip_dialog)
            attributes.also {
                it.width = (point.x  * 4f / 5f).toInt()
            }.let {
                attributes = it
            }
        }

        val titleTv = findViewById<TextView>(R.id.title_tv)
        // An empty or unset title leaves whatever the layout puts in title_tv.
        if(!TextUtils.isEmpty(title) && null != titleTv){
            titleTv.text = title
        }

        val contentTv = findViewById<TextView>(R.id.content_tv)
        val text = context.resources.getString(R.string.privacy_content)
        val spannableString = SpannableString(text)
        //选择其中的一段文字作为链接
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // greenChannel skips ARouter interceptors for this jump.
                ARouter.getInstance().build("/common/activity/web")
                    .withString("url", WEB_PRIVACY)
                    .greenChannel()
                    .navigation()
            }
            // Draws the link in the primary color without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ActivityCompat.getColor(context,R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, spannableString.length - 13, spannableString.length - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/common/activity/web")
                    .withString("url", WEB_USER_RULE)
                    .greenChannel()
                    .navigation()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ActivityCompat.getColor(context,R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, spannableString.length - 20, spannableString.length - 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTv.text = spannableString
        //设置TextView可点击
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.gravity = msgGravity


        val btnCancel = findViewById<TextView>(R.id.cancel_tv)
        btnCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener runs before dismiss; with no listener set, the button just closes
                // the dialog.
                mDialogListener?.onCancel()
                dismiss()
            }
        })

        val btnOk = findViewById<TextView>(R.id.sure_tv)
        btnOk?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mDialogListener?.onSure()
                dismiss()
            }
        })

        // 拦截所有按键，返回键不能关闭对话框
        setOnKeyListener { dialog, keyCode, event ->
            true
        }
    }

    /**
     *方法链调用
     *@param title  标题
     *@return PrivacyTipDialog
     */
    fun setTitle(title: String?): PrivacyTipDialog {
        // Read only in onCreate, so a title set after the dialog has first been shown does not
        // appear.
        this.title  = title
        return this
    }

    /**
     * 设置内容文本的对齐方式
     * @param msgGravity
     * @return PrivacyTipDialog
     */
    fun setMsgGravity(msgGravity: Int): PrivacyTipDialog {
        this.msgGravity = msgGravity
        return this
    }

    /**
     * 设置按钮点击监听
     * @param listener
     * @return PrivacyTipDialog
     */
    fun setDialogListener(listener: DialogListener?): PrivacyTipDialog {
        mDialogListener = listener
        return this
    }

    /**
     * Callbacks for the two buttons; neither runs when the dialog is dismissed by any other path.
     */
    interface DialogListener {
        fun onSure()
        fun onCancel()
    }
}
