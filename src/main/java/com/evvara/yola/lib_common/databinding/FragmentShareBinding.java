/*
 * Gives typed access to the share fragment layout: two text views and a recycler view, all fixed
 * at construction. The static inflate overloads inflate that layout through the data binding
 * library, with or without a parent, and return its binding. bind wraps a view that was already
 * inflated from the layout. Overloads called without a component fall back to DataBindingUtil's
 * default component and then call the overload that takes one.
 */
package com.evvara.yola.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvara.yola.lib_common.R;

/**
 * Typed view holder for R.layout.fragment_share. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView recyclerView, TextView titleTv) {
    // _localFieldCount is the number of observed fields the parent tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_share, or creates one, and casts
    // it to this type.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
