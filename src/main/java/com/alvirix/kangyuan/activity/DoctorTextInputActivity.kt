/*
 * Edits one long piece of text and hands it back to the caller. start passes a title, a hint and
 * the current content, initView puts them on screen, and saving returns the edited text with
 * RESULT_OK under the same "content" key. Because the key is shared, a caller can feed the result
 * straight back into start for the next edit.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvorio.lib_base.base.BaseActivity
import com.alvirix.kangyuan.R

/**
 * 长文本输入页
 */
class DoctorTextInputActivity : BaseActivity(true) {
    private var hint: String? = null

    companion object {
        fun start(activity: Activity, title: String, hint: String, content: String, requestCode: Int) {
            val intent = Intent(activity, DoctorTextInputActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("hint", hint)
            intent.putExtra("content", content)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_text_input

    override fun initPre() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initView() {
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        hint = intent.getStringExtra("hint")

        findViewById<TextView>(R.id.title_tv).text = title
        findViewById<EditText>(R.id.content_et).hint = hint
        findViewById<EditText>(R.id.content_et).setText(content)
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            // The text is returned as it stands, so an empty box gives an empty string rather than
            // a missing extra.
            val content = findViewById<EditText>(R.id.content_et).getText().toString()
            val i = Intent()
            i.putExtra("content", content)
            setResult(RESULT_OK, i)
            finish()
        }
    }

}
