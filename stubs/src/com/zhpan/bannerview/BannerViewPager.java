// Stand-in for the unserved BannerViewPager (com.zhpan.bannerview): only the members this app calls;
// a FrameLayout around an androidx ViewPager2 that pages through the adapter's items (swipe; no
// automatic looping) and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private boolean disallowParentIntercept;
    private List<? extends T> pending;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** When true, a touch on the banner keeps the parent from taking the gesture. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentIntercept = disallow;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        if (pending != null) {
            adapter.setData(pending);
            pending = null;
        }
        return this;
    }

    /** Kept for the owner's lifecycle (no looping to pause here). */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /** Finishes set-up; the pages appear once data is given (refreshData). */
    public void create() {
        create(null);
    }

    public void create(List<? extends T> data) {
        if (data != null) {
            refreshData(data);
        }
    }

    /** Shows {@code list} from its first page. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            pending = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
            return;
        }
        adapter.setData(list);
        if (adapter.getItemCount() > 0) {
            pager.setCurrentItem(0, false);
        }
    }

    /** The items shown. */
    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowParentIntercept && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
