/*
 * Declares the view handles and the model slot for the prescribe-order shop selection layout, plus
 * static factories that inflate or bind that layout. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the versions that take
 * one. Those pass the layout id to ViewDataBinding. setModel is left abstract for the implementing
 * subclass, which also applies the bindings.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PatientAddressModel;

public abstract class ActivityPrescribeOrderShopSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @Bindable
  protected PatientAddressModel mModel;

  /**
   * Views arrive already looked up; _localFieldCount is the number of observable slots the
   * subclass will register.
   */
  protected ActivityPrescribeOrderShopSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView recyclerView,
      MultipleStatusView statusView, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setModel(@Nullable PatientAddressModel model);

  @Nullable
  public PatientAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrescribeOrderShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderShopSelectBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_shop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeOrderShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityPrescribeOrderShopSelectBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_shop_select, null, false, component);
  }

  public static ActivityPrescribeOrderShopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescribeOrderShopSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityPrescribeOrderShopSelectBinding)bind(component, view, R.layout.activity_prescribe_order_shop_select);
  }
}
