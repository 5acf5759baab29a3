// Stand-in for the unserved CalendarView (com.haibin.calendarview, the fork this app used): only the members this app calls;
// draws one month as a 7-column grid through the subclass's hooks and reports taps and swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Subclasses draw each cell: {@link #onDrawSelected}, then {@link #onDrawScheme} for days whose
 * scheme is not empty (when the first returned true or the day is not selected), then
 * {@link #onDrawText}. {@link #calculate} runs for every day before drawing.
 */
public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView parent;
    private int year;
    private int month;
    private final GestureDetector gestures;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(0xFF111111);
        mCurMonthTextPaint.setTextSize(14 * density);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(Color.WHITE);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = (int) (56 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && parent != null) {
                    parent.onDayClicked(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (parent != null && Math.abs(vx) > Math.abs(vy)) {
                    parent.shiftMonth(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    /** Runs once before each month is drawn; subclasses adjust paints here. */
    protected void onPreviewHook() {
    }

    /** Runs for every day before it is drawn; subclasses may set its scheme. */
    protected void calculate(Calendar calendar) {
    }

    /** @return true to draw the scheme of the selected day as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView parent, int year, int month, int itemHeight) {
        this.parent = parent;
        this.year = year;
        this.month = month;
        if (itemHeight > 0) {
            mItemHeight = itemHeight;
        }
        requestLayout();
        invalidate();
    }

    private int firstOffset() {
        return new Calendar(year, month, 1).getWeek();
    }

    private int rows() {
        int days = new Calendar(year, month, 1).getMaxDay();
        return (firstOffset() + days + 6) / 7;
    }

    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (col < 0 || col > 6 || row < 0) {
            return null;
        }
        int day = row * 7 + col - firstOffset() + 1;
        if (day < 1 || day > new Calendar(year, month, 1).getMaxDay()) {
            return null;
        }
        return new Calendar(year, month, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * Math.max(rows(), 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (year == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        Calendar selected = parent != null ? parent.getSelectedCalendar() : null;
        int offset = firstOffset();
        int days = new Calendar(year, month, 1).getMaxDay();
        for (int d = 1; d <= days; d++) {
            int index = offset + d - 1;
            int x = (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            Calendar c = new Calendar(year, month, d);
            calculate(c);
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(selected);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, c, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
