/*
 * Declares the binding type for the main appointment fragment layout. It holds nineteen view
 * references, including separate login, agreement and content areas, and a @Bindable
 * DoctorScheduleModel. setModel is left abstract, so the subclass decides how a new model triggers
 * a rebind, while getModel simply returns the stored reference. Static inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to deprecated overloads that use the
 * fragment_main_appoint layout id.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public abstract class FragmentMainAppointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreementContentLayout;

  @NonNull
  public final NestedScrollView agreementLayout;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final CheckBox policyCb;

  @NonNull
  public final TextView policyTipTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This refresh layout gets its state from the model's refreshLayout observable value in the
   * subclass's executeBindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass applies touchAlpha to this view on a full invalidation.
   */
  @NonNull
  public final TextView rightTv;

  /**
   * Driven by the model's statusViewGlobal observable.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Driven by the model's statusViewList observable. It is separate from statusView, so each can
   * show its own status.
   */
  @NonNull
  public final MultipleStatusView statusViewList;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setModel in the subclass. It is null until a model is set, and setting
   * null is allowed.
   */
  @Bindable
  protected DoctorScheduleModel mModel;

  /**
   * The subclass passes every view positionally in this order, so a parameter added or moved here
   * must also be moved in its constructor call. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentMainAppointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout agreementContentLayout,
      NestedScrollView agreementLayout, TextView agreementTv, TextView allTv, ImageView bgIv,
      ConstraintLayout contentLayout, RecyclerView dateRecyclerView, ImageView loginIv,
      ConstraintLayout loginLayout, TextView loginTv, CheckBox policyCb, TextView policyTipTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView rightTv,
      MultipleStatusView statusView, MultipleStatusView statusViewList,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementContentLayout = agreementContentLayout;
    this.agreementLayout = agreementLayout;
    this.agreementTv = agreementTv;
    this.allTv = allTv;
    this.bgIv = bgIv;
    this.contentLayout = contentLayout;
    this.dateRecyclerView = dateRecyclerView;
    this.loginIv = loginIv;
    this.loginLayout = loginLayout;
    this.loginTv = loginTv;
    this.policyCb = policyCb;
    this.policyTipTv = policyTipTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightTv = rightTv;
    this.statusView = statusView;
    this.statusViewList = statusViewList;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies listeners under variable id 2, and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable DoctorScheduleModel model);

  @Nullable
  public DoctorScheduleModel getModel() {
    // Returns the last model set, or null if none was set.
    return mModel;
  }

  @NonNull
  public static FragmentMainAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainAppointBinding)ViewDataBinding.<FragmentMainAppointBinding>inflateInternal(inflater, R.layout.fragment_main_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return (FragmentMainAppointBinding)ViewDataBinding.<FragmentMainAppointBinding>inflateInternal(inflater, R.layout.fragment_main_appoint, null, false, component);
  }

  public static FragmentMainAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_appoint inflation for the cast to succeed.
    return (FragmentMainAppointBinding)bind(component, view, R.layout.fragment_main_appoint);
  }
}
