/*
 * Turns bracketed emoticon codes in a string into image spans sized to the TextView's font height,
 * then sets the result as the view's text.
 */
package com.evvara.yola.lib_common.emoticon

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.alvorio.lib_base.util.getBitmapFromAssetsFile
import java.util.regex.Pattern
import kotlin.math.ceil

// Passed as fontSize to keep the drawable's own size
private const val WRAP_DRAWABLE = -1

/**
 * Matches a bracket pair around one or more ASCII letters, digits or CJK ideographs; the whole
 * match, brackets included, is the key looked up in emoticonMap.
 */
val EMOTICON_RANGE: Pattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+]")

fun spannableEmoticonFilter(textView: TextView, content: String?) {
    if (content == null) {
        return
    }
    val sp = SpannableStringBuilder(content)
    val matcher = EMOTICON_RANGE.matcher(content)
    while (matcher.find()) {
        val key = matcher.group()
        val emoticonRes = EmoticonConfig.emoticonMap[key]
        emoticonRes?.let {
            // For "hi [smile]" with a "[smile]" entry, the span covers indices 3 to 10; tokens
            // missing from the map stay as plain text.
            emoticonDisplay(
                textView.context, sp, it.path, getFontHeight(textView), matcher.start(),
                matcher.end()
            )
        }
    }
    textView.text = sp
}

fun emoticonDisplay(
    context: Context, spannable: Spannable?,
    emoticonRes: String, fontSize: Int, start: Int, end: Int
) {
    val drawable = BitmapDrawable(context.resources, context.getBitmapFromAssetsFile(emoticonRes))
    val height: Int
    val width: Int
    if (fontSize == WRAP_DRAWABLE) {
        height = drawable.intrinsicHeight
        width = drawable.intrinsicWidth
    } else {
        // Otherwise the image is drawn square, for example 51 by 51 for a font height of 51.
        height = fontSize
        width = fontSize
    }
    drawable.setBounds(0, 0, width, height)
    val span = EmoticonSpan(drawable)
    spannable?.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun getFontHeight(textView: TextView): Int {
    val p = Paint()
    p.textSize = textView.textSize
    val fm = p.fontMetrics
    // Distance from the top to the bottom font metric, rounded up: a top of -40.2 and a bottom of
    // 10.5 give 51.
    return ceil(fm.bottom - fm.top).toInt()
}
