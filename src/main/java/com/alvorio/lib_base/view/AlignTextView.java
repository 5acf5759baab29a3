/*
 * Draws plain String text justified. On each laid-out line except the last, the space between the
 * line's measured width and the padded view width is shared equally among the gaps between its
 * characters, which are then drawn one by one. The last line is drawn unchanged from its start to
 * the end of the text. A single-line text is stretched only when alignOnlyOneLine is true. The
 * paint colour comes from the a_text_color attribute, black by default.
 */
package com.alvorio.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvorio.lib_base.R;

public class AlignTextView extends AppCompatTextView {

    /**
     * Read once in init; when true, text that fits on one line is stretched across the full width
     * too.
     */
    private boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        //只有一行时是否也两端对齐
        alignOnlyOneLine = ta.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        int color = ta.getColor(R.styleable.AlignTextView_a_text_color, Color.BLACK);
        //释放TypedArray
        ta.recycle();
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // Spanned or other non-String text skips justification and is drawn by the normal TextView
        // path.
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String str = (String) text;
        Layout layout = getLayout();
        //遍历每一行，进行填补左面的空隙
        for (int i = 0; i < layout.getLineCount(); i++) {
            //当前行的基线
            int lineBaseline = layout.getLineBaseline(i) + getPaddingTop();
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            //每行要填充的字符串
            String line = str.substring(start, end);
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                drawScaledText(canvas, line, lineBaseline, StaticLayout.getDesiredWidth(str, start, end, getPaint()));
            } else {
                // Without alignOnlyOneLine, a one-line text reaches this branch at i 0 and is
                // drawn unstretched.
                if (i == layout.getLineCount() - 1) {
                    //最后一行不填充
                    canvas.drawText(str.substring(start), getPaddingLeft(), lineBaseline, getPaint());
                    break;
                }
                drawScaledText(canvas, line, lineBaseline, StaticLayout.getDesiredWidth(str, start, end, getPaint()));
            }
        }
    }

    /**
     * @param canvas
     * @param content        要填充的行字符串
     * @param y              当前行的baseline坐标
     * @param contentDrawLen 当前行字符串的绘制宽度
     */
    private void drawScaledText(Canvas canvas, String content, float y, float contentDrawLen) {
        if (content.length() < 1) {
            return;
        }
        float x = getPaddingLeft();
        char lastCh = content.charAt(content.length() - 1);
        //是否当前行以\n结尾
        boolean isEnter = lastCh == 10;
        int chCount = content.length() - 1;
        // A line ending in a newline closes a paragraph, and a one-character line has no gap to
        // widen, so both are drawn as they are.
        if (isEnter || chCount == 0) {
            canvas.drawText(content, x, y, getPaint());
            return;
        }
        //剩余空间平均分配到字符间隙
        float d = (getMeasuredWidth() - contentDrawLen - getPaddingLeft() - getPaddingRight()) / chCount;
        // With a content width of 300, no padding and "abcd" measuring 200, d is 100 / 3 ≈ 33.3.
        // After each character, x moves on by that character's width plus 33.3, so the last one
        // ends at 300.
        for (int i = 0; i < content.length(); i++) {
            String c = String.valueOf(content.charAt(i));
            //返回指定字符串的宽度
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, y, getPaint());
            x += cw + d;
        }
    }
}
