/*
 * Holds typed references to the web screen's views and a @Bindable WebModel slot whose setter the
 * subclass supplies. The inflate and bind overloads all pass R.layout.activity_web to the
 * data-binding runtime. lib_common's DataBinderMapperImpl turns that into ActivityWebBindingImpl
 * once the root tag reads layout/activity_web_0.
 */
package com.evvara.yola.lib_common.databinding;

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

import com.evvara.yola.lib_common.R;
import com.evvara.yola.lib_common.web.WebModel;
import com.tencent.smtt.sdk.WebView;
import me.jingbin.progress.WebProgress;

/**
 * Typed view holder for R.layout.activity_web. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebProgress webProgress;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so its settings and client
   * APIs come from that SDK.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setModel runs; getModel returns this field.
   */
  @Bindable
  protected WebModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIv, ImageView backBtn, View emptyView, ImageView moreIv,
      ConstraintLayout titleLayout, TextView titleTv, WebProgress webProgress, WebView webView) {
    // _localFieldCount is the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.adIv = adIv;
    this.backBtn = backBtn;
    this.emptyView = emptyView;
    this.moreIv = moreIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable WebModel model);

  @Nullable
  public WebModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that adds DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the result is inflated with no root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the mapper, so a view whose tag is not layout/activity_web_0 throws
    // there and never reaches this cast.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
