// Stand-in for the unserved CalendarView (com.haibin.calendarview, the fork this app used): only the members this app calls;
// a FrameLayout showing one month at a time (swipe sideways to change month) in the MonthView
// class given to setMonthView; tapping a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        /** {@code month} runs 1-12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private MonthView monthView;
    private int itemHeight;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private boolean onlyCurrentMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = new Calendar();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
        setMonthView(DefaultMonthView.class);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Also reports the current selection once (isClick false), as the library does. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (calendarSelectListener != null && selected != null) {
                        calendarSelectListener.onCalendarSelect(selected, false);
                    }
                }
            });
        }
    }

    /** Only the days of the shown month are drawn (always so here). */
    public void setOnlyCurrentMode() {
        onlyCurrentMode = true;
    }

    /** {@code cls} needs a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create month view " + cls, e);
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setup(this, shownYear, shownMonth, itemHeight);
    }

    public void setCalendarItemHeight(int height) {
        this.itemHeight = height;
        if (monthView != null) {
            monthView.setup(this, shownYear, shownMonth, height);
        }
    }

    /** Today. */
    public Calendar getCurCalendar() {
        return new Calendar();
    }

    public int getCurYear() {
        return new Calendar().getYear();
    }

    public int getCurMonth() {
        return new Calendar().getMonth();
    }

    public int getCurDay() {
        return new Calendar().getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Redraws the month (after the data behind the schemes changed). */
    public void update() {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    /** Shows the next month. */
    public void scrollToNext() {
        shiftMonth(1);
    }

    /** Shows the previous month. */
    public void scrollToPre() {
        shiftMonth(-1);
    }

    void shiftMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        if (monthView != null) {
            monthView.setup(this, shownYear, shownMonth, itemHeight);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    void onDayClicked(Calendar day) {
        selected = day;
        update();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day, true);
        }
    }

    /** Used when no month view class was set: plain day numbers, a grey box on the selection. */
    public static class DefaultMonthView extends MonthView {

        public DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            Paint p = mSchemePaint;
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, p);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, mCurMonthTextPaint);
        }
    }
}
