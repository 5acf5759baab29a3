package com.evvara.yola.lib_common.emoticon

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * desc   : 可以显示表情的EditText
 */
class EmoticonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * 表情的宽和高
     */
    private var drawableHW = -1

    /**
     * 重写这个方法，在文字改变的时候回调。
     * 在回调中增加表情显示
     * @param text 改变后的文字
     * @param start 开始改变的索引位置
     * @param before 被替换的旧文字长度
     * @param count 新输入的文字长度
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        //不更新
        if(text.isNullOrBlank()) {
            // Blank text returns before the icon size is computed, so it stays -1 until the first
            // non-blank change.
            return
        }
        //计算表情的宽和高
        drawableHW = if(drawableHW == -1) getFontHeight(this) else drawableHW
        //新加的符号，才开始匹配。  如果是删除表情/符号，就不用找了。
        if (count > before) {
            //截取刚输入的字符
            val append =
                text.subSequence(start, start + count).toString()
            // The scan covers count characters from start. Typing "[微笑]" with before 0
            // and count 4 scans those 4 characters.
            val matcher = EMOTICON_RANGE.matcher(append)
            while (matcher.find()) {
                // Matcher positions are relative to the scanned piece, so start is added below to
                // map them onto the full text.
                val emoticonEntity = EmoticonConfig.emoticonMap[matcher.group()]
                if (emoticonEntity != null) {
                    //给输入的符号加样式，显示表情
                    emoticonDisplay(
                        context, getText() as Spannable, emoticonEntity.path,
                        drawableHW, start + matcher.start(), start + matcher.end()
                    )
                }
            }
        }
    }
}
