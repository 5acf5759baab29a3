/*
 * Holds typed references to the views of the activity_news_list layout and one bindable NewsModel.
 * It offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The short inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_news_list. The concrete subclass supplies the view instances to the
 * constructor and implements setModel.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.NewsModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {

    
    public final ImageView backBtn;

    
    public final ImageView moreIv;

    
    public final RecyclerView recyclerView;

    
    public final SmartRefreshLayout refreshLayout;

    
    public final MultipleStatusView statusView;

    
    public final ConstraintLayout titleLayout;

    
    public final TextView titleTv;

    /**
     * getModel returns this value and the subclass's setModel writes it, so it stays null until
     * setModel is first called.
     */
    @Bindable
    protected NewsModel mModel;

    /**
     * Only stores the views handed in by the subclass. _localFieldCount tells the base class how
     * many observable fields may be registered for change tracking, and the news list subclass
     * passes 2.
     */
    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , ImageView moreIv
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , MultipleStatusView statusView
        , ConstraintLayout titleLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.moreIv = moreIv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    public abstract void setModel(@Nullable NewsModel model);

    @Nullable
    public NewsModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to build the layout params of the inflated
        // root view, and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root view unattached, with no layout
        // params resolved against a parent.
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
    }
    @NonNull
    public static ActivityNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_news_list layout, and the
        // base result is cast to this type.
        return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
    }
}
