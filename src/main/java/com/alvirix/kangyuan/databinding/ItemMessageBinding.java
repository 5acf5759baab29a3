/*
 * Wraps the message list-item layout in a typed binding whose four final fields expose the item's
 * identified views, a LinearLayout and three text views. Instances come from the static inflate
 * methods or from bind on an existing tree, with the ViewDataBinding base class constructing the
 * concrete subclass. Field contents depend only on the argument order the subclass passes.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_message. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView contentTv, TextView timeTv, TextView titleTv) {
    // The base class receives the local field count first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the caller attaches the
    // item.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not resolved.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Expects the root view of the message item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout to this type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
