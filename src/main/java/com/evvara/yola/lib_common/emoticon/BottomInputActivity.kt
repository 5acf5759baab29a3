/*
 * Collects comment or reply text and returns it to the caller as an activity result. A keyboard
 * height listener sizes the emoticon panel to the soft keyboard's height, so the panel can take
 * the keyboard's space when the user switches between them. During such a switch, a flag stops the
 * listener from resizing or hiding the panel for 250 ms. Emoticon fragment callbacks insert text
 * at the cursor or send a delete key. Companion helpers build the launching intent and read
 * "content" and "replyCommentId" back from the result.
 */
package com.evvara.yola.lib_common.emoticon

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.alvorio.lib_base.base.BaseActivity
import com.alvorio.lib_base.util.HeightProvider
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.openSoftKeyboard
import com.evvara.yola.lib_common.R
import kotlinx.android.synthetic.main.activity_comment_input.*

class BottomInputActivity: BaseActivity() {
    // Last nonzero keyboard height; it is kept after the keyboard hides so the panel can reuse it.
    private var softHeight = 0
    private var softVisible = false
    override fun getLayoutId(): Int = R.layout.activity_comment_input

    // Height last applied to panel_layout; 0 means the panel currently has no height, which the
    // emoticon button treats as a first open.
    private var panelHeight = 0
    // While set, keyboard height changes don't resize or hide the emoticon panel
    private var panelPlaceholder = false

    override fun initView() {
        content_et.isFocusable = true
        content_et.isFocusableInTouchMode = true
        content_et.requestFocus()
        val floor = intent.getStringExtra("floor")
        val name = intent.getStringExtra("name")
        // The hint changes only when both extras are non-empty, e.g. floor "3" and name "abc" give
        // "回复3楼 abc".
        if (!floor.isNullOrEmpty()) {
            if (!name.isNullOrEmpty()) {
                content_et.hint = "回复${floor}楼 $name"
            }
        }
    }

    override fun setListener() {
        HeightProvider(this).init().setHeightListener(object : HeightProvider.HeightListener {
            override fun onHeightChanged(height: Int) {
                // A height of 0 means the keyboard is hidden.
                softVisible = height != 0
                if (height != 0) softHeight = height
                if (panelPlaceholder) {
                    return
                }
                // Outside a swap, a closing keyboard hides the panel, and the code below shrinks
                // it to 0.
                if (height == 0) panel_layout.visibility = View.INVISIBLE
                val layoutParams = panel_layout.layoutParams
                // Layout params are reassigned only when the height differs, which avoids a
                // needless relayout.
                if (layoutParams.height != height) {
                    panelHeight = height
                    layoutParams.height = panelHeight
                    panel_layout.layoutParams = layoutParams
                }
            }

        })

        out_view.setOnClickListener {
            finish()
        }
        emoticon_iv.setOnClickListener {
            // The panel is sized to the last keyboard height; if the keyboard was never shown,
            // softHeight is 0 and the panel stays flat.
            if (panelHeight == 0) {
                val layoutParams = panel_layout.layoutParams
                panelHeight = softHeight
                layoutParams.height = panelHeight
                panel_layout.layoutParams = layoutParams
                panel_layout.visibility = View.VISIBLE
            } else {
                // Blocks the height listener until the keyboard finishes opening or closing.
                panelPlaceholder = true
                it.postDelayed(object :Runnable{
                    override fun run() {
                        panelPlaceholder = false
                    }

                },250)
                // With the keyboard up, it is closed and the panel shown in its place; otherwise
                // the keyboard reopens over the panel, which keeps its height.
                if (softVisible) {
                    closeSoftKeyboard(content_et)
                    panel_layout.visibility = View.VISIBLE
                } else openSoftKeyboard(content_et)
            }
            content_et.requestFocus()
        }

        content_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sending is enabled only for non-empty text; the counter shows the length, e.g.
                // "12/200", but does not limit it.
                send_tv.isEnabled = s != null && s.isNotEmpty()
                length_tv.text = String.format("%d/200", s?.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        send_tv.setOnClickListener {
            val intent = Intent()
            intent.putExtra("content", content_et.text.toString())
            // Passed through unchanged from the launching intent, so the caller knows which
            // comment is being answered.
            intent.putExtra("replyCommentId", getIntent().getStringExtra("replyCommentId"))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // If the fragment is missing or is not an EmoticonFragment, no emoticon callbacks are
        // attached.
        val emoticonFragment = supportFragmentManager.findFragmentById(R.id.emoticon_fragment)
        (emoticonFragment as? EmoticonFragment)?.emoticonClickListener { it ->
            content_et.text?.insert(
                content_et.selectionStart,
                it
            )
        }
        (emoticonFragment as? EmoticonFragment)?.emoticonDeleteListener {
            // Sends a delete key press so the editor removes text before the cursor, as backspace
            // would.
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            content_et.onKeyDown(KeyEvent.KEYCODE_DEL, event)
        }
    }

    override fun finish() {
        super.finish()
        // Turns off the exit animation.
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The caller must match requestCode, which defaults to 86, in onActivityResult.
         */
        fun toActivityForResult(activity: Activity, requestCode: Int = 86, replyCommentId: String? = null, floor: String? = null, name: String? = null) {
            val intent = Intent(activity, BottomInputActivity::class.java)
            intent.putExtra("replyCommentId", replyCommentId)
            intent.putExtra("floor", floor)
            intent.putExtra("name", name)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null when the result intent is null.
         */
        fun getContent(intent: Intent?): String? {
            return intent?.getStringExtra("content")
        }

        fun getReplyCommentId(intent: Intent?): String? {
            return intent?.getStringExtra("replyCommentId")
        }
    }
}
