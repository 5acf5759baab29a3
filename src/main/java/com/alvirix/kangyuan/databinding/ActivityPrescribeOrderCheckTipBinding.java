/*
 * Declares typed, non-null fields for the ten views of the activity_prescribe_order_check_tip
 * layout and the static factories that produce this binding. The factories either inflate the
 * layout or attach to a view that is already inflated. Non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.activity_prescribe_order_check_tip and return the result
 * as this type. The fields are assigned once in the constructor from views a concrete subclass has
 * already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;

public abstract class ActivityPrescribeOrderCheckTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final TextView checkTipTv;

  /**
   * Root of the layout: the concrete binding fills it from slot 0, the inflated root view itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView policyTipTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes each view already cast, and forwards _localFieldCount to ViewDataBinding. The parameter
   * order is the contract the concrete subclass follows.
   */
  protected ActivityPrescribeOrderCheckTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView checkIv, ConstraintLayout checkLayout,
      TextView checkTipTv, ConstraintLayout layout, TextView policyTipTv, RecyclerView recyclerView,
      TextView sureTv, TextView tipTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.checkIv = checkIv;
    this.checkLayout = checkLayout;
    this.checkTipTv = checkTipTv;
    this.layout = layout;
    this.policyTipTv = policyTipTv;
    this.recyclerView = recyclerView;
    this.sureTv = sureTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot decide the parent and
   * whether the view is added to it.
   */
  @NonNull
  public static ActivityPrescribeOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_prescribe_order_check_tip through inflateInternal, typed to this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderCheckTipBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_check_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityPrescribeOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes null as the parent and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderCheckTipBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_check_tip, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static ActivityPrescribeOrderCheckTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works only for a view inflated from activity_prescribe_order_check_tip; a binding of any other
   * type fails the cast.
   */
  @Deprecated
  public static ActivityPrescribeOrderCheckTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrescribeOrderCheckTipBinding)bind(component, view, R.layout.activity_prescribe_order_check_tip);
  }
}
