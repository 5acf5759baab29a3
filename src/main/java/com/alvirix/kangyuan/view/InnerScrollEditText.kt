/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent by claiming touches
 * once its lines outnumber maxLines.
 */
package com.alvirix.kangyuan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

//实现多行EditText+ScrollView
class InnerScrollEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (lineCount > maxLines) {
            // This is repeated on every event because the parent clears the request at each new
            // gesture; below the limit, the parent scrolls as usual.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }
}
