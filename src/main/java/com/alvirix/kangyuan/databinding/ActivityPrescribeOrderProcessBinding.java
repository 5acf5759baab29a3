/*
 * Declares the view references for the activity_prescribe_order_process layout, along with a
 * bindable PrescribeOrderModel. Factory methods route inflate and bind calls through the library,
 * keyed on that layout id. After creating the binding, a caller supplies data through setModel,
 * which every concrete subclass must implement, and reads it back with getModel. The model field
 * starts as null, so getModel returns null until setModel stores a value.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PrescribeOrderModel;

public abstract class ActivityPrescribeOrderProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTagTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgIv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView navTitleTv;

  @NonNull
  public final TextView orderNumberTagTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderTimeTagTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Backing field for the model property. It is protected so that a subclass's setModel can store
   * into it.
   */
  @Bindable
  protected PrescribeOrderModel mModel;

  /**
   * Arguments are matched by position and must follow the subclass's call. Several consecutive
   * parameters are TextViews, so a swap would compile and wire the wrong text view.
   */
  protected ActivityPrescribeOrderProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTagTv, TextView addressTv, ImageView backBtn, View bgIv,
      ConstraintLayout infoLayout, View line, TextView nameTv, TextView navTitleTv,
      TextView orderNumberTagTv, TextView orderNumberTv, TextView orderTimeTagTv,
      TextView orderTimeTv, RecyclerView recyclerView, NestedScrollView scrollView,
      MultipleStatusView statusView, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTagTv = addressTagTv;
    this.addressTv = addressTv;
    this.backBtn = backBtn;
    this.bgIv = bgIv;
    this.infoLayout = infoLayout;
    this.line = line;
    this.nameTv = nameTv;
    this.navTitleTv = navTitleTv;
    this.orderNumberTagTv = orderNumberTagTv;
    this.orderNumberTv = orderNumberTv;
    this.orderTimeTagTv = orderTimeTagTv;
    this.orderTimeTv = orderTimeTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  public abstract void setModel(@Nullable PrescribeOrderModel model);

  @Nullable
  public PrescribeOrderModel getModel() {
    // Returns the stored reference as is, with no fallback when it is null.
    return mModel;
  }

  @NonNull
  public static ActivityPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the process layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPrescribeOrderProcessBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the XML root are not applied against a parent.
    return ViewDataBinding.<ActivityPrescribeOrderProcessBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_process, null, false, component);
  }

  public static ActivityPrescribeOrderProcessBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from the process layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescribeOrderProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on DataBindingUtil resolving this layout id to a binding of this type.
    return (ActivityPrescribeOrderProcessBinding)bind(component, view, R.layout.activity_prescribe_order_process);
  }
}
