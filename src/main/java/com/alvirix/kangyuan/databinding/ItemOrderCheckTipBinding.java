/*
 * Holds the two TextViews of R.layout.item_order_check_tip and offers static factories that
 * inflate that layout or bind a view already built from it. The class carries no bound data, so
 * callers write into nameTv and titleTv themselves. The factories without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which give
 * ViewDataBinding the layout id to create the concrete binding.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_order_check_tip. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemOrderCheckTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemOrderCheckTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemOrderCheckTipBinding>inflateInternal(inflater, R.layout.item_order_check_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemOrderCheckTipBinding>inflateInternal(inflater, R.layout.item_order_check_tip, null, false, component);
  }

  public static ItemOrderCheckTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCheckTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_order_check_tip; the result is cast to this type.
    return (ItemOrderCheckTipBinding)bind(component, view, R.layout.item_order_check_tip);
  }
}
