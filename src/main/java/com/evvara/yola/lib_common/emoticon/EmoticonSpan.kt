package com.evvara.yola.lib_common.emoticon

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 表情的图片样式：把 "[微笑]" 这样的文字画成表情图片。作为 ReplacementSpan，
 * 退格时整个表情一起删除。
 */
class EmoticonSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BOTTOM)
