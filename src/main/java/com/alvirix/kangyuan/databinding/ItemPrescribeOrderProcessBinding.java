/*
 * Gives typed handles to seven views of the item_prescribe_order_process layout: three TextViews,
 * a LinearLayout and three views held only as plain View. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, either against a parent or with none, while
 * bind wraps a tree that was already inflated. Overloads that omit a component substitute
 * DataBindingUtil's default and forward to the deprecated forms.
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
 * Typed view holder for R.layout.item_prescribe_order_process. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPrescribeOrderProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  /**
   * Typed as plain View, so only base View methods such as visibility or background are reachable
   * here without a cast; the same holds for indicator1 and indicator2.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPrescribeOrderProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descTv, View dotView, View indicator1, View indicator2,
      LinearLayout indicatorLayout, TextView timeTv, TextView titleTv) {
    // The superclass keeps the root and the field count; the view references assigned below belong
    // to this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.dotView = dotView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicatorLayout = indicatorLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the result is the binding for the item, not the parent view
    // group.
    return ViewDataBinding.<ItemPrescribeOrderProcessBinding>inflateInternal(inflater, R.layout.item_prescribe_order_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree is created detached, and its root's layout_
    // attributes are not applied against any parent.
    return ViewDataBinding.<ItemPrescribeOrderProcessBinding>inflateInternal(inflater, R.layout.item_prescribe_order_process, null, false, component);
  }

  public static ItemPrescribeOrderProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeOrderProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // helper's ViewDataBinding result.
    return (ItemPrescribeOrderProcessBinding)bind(component, view, R.layout.item_prescribe_order_process);
  }
}
