// Stand-in for the unserved WebProgress (me.jingbin.progress): only the members this app calls; a thin
// horizontal bar drawn with a start-to-end colour gradient up to the progress, hidden at 100.
package me.jingbin.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class WebProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = 0xFF3F51B5;
    private int endColor = 0xFF3F51B5;
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(startColor);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateShader(getWidth());
        invalidate();
    }

    /** 0-100; reaching 100 hides the bar. */
    public void setProgress(int progress) {
        // Unlike the library's WebProgress, which animates toward the new value and fades out when
        // finished, this jumps straight to the value and hides the bar at once at 100.
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress >= 100) {
            setVisibility(GONE);
        }
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    private void updateShader(int width) {
        if (width > 0) {
            paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
