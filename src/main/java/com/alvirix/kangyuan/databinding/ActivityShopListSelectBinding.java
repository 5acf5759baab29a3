/*
 * Exposes the shop-list selection screen's views as public final fields and holds one bindable
 * variable, a ShopModel, which the concrete subclass observes. Static factories inflate
 * activity_shop_list_select or bind an existing view. Each overload without a component forwards
 * the default component to the deprecated overload, which asks ViewDataBinding for the binding
 * registered to that layout. The model is read through getModel and set through the subclass's
 * setModel, which also schedules a rebind.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.ShopModel;

public abstract class ActivityShopListSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.LinearLayout recentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.alvorio.lib_base.view.MultipleStatusView statusView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  /**
   * Backing field for setModel; it is null until a model is set, and null may also be set
   * afterwards.
   */
  @Bindable
  protected ShopModel mModel;

  /**
   * Stores the views passed in by the subclass in its slot order; the local field count reserves
   * observer slots for the observable fields the subclass watches.
   */
  protected ActivityShopListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout recentLayout,
      RecyclerView recentRecyclerView, RecyclerView recyclerView, MultipleStatusView statusView,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recentLayout = recentLayout;
    this.recentRecyclerView = recentRecyclerView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; passing null makes
   * the next pass hand a null status to the status view.
   */
  public abstract void setModel(@Nullable ShopModel model);

  @Nullable
  public ShopModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityShopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_list_select, root, attachToRoot, component);
  }

  /**
   * Detached inflation: there is no parent, so the caller places the root view.
   */
  @NonNull
  public static ActivityShopListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListSelectBinding>inflateInternal(inflater, R.layout.activity_shop_list_select, null, false, component);
  }

  /**
   * Needs a view inflated from activity_shop_list_select.
   */
  public static ActivityShopListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShopListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopListSelectBinding)bind(component, view, R.layout.activity_shop_list_select);
  }
}
