/*
 * Gives callers a typed handle on the item_shop_select layout, whose named views are three
 * TextViews. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id.
 * Each bind overload reaches the library's bind for an already inflated view of this layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for R.layout.item_shop_select. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemShopSelectBinding extends ViewDataBinding {
  /**
   * Slot 2 of the mapped view array, keyed to R.id.address_tv.
   */
  @NonNull
  public final TextView addressTv;

  /**
   * Slot 3, keyed to R.id.time_tv.
   */
  @NonNull
  public final TextView timeTv;

  /**
   * Slot 1, keyed to R.id.title_tv.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView timeTv, TextView titleTv) {
    // All three parameters are TextViews, so a subclass passing them out of alphabetical order
    // would compile yet put views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; attachToRoot decides whether the view joins root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShopSelectBinding>inflateInternal(inflater, R.layout.item_shop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no container layout parameters, nothing attached.
    return ViewDataBinding.<ItemShopSelectBinding>inflateInternal(inflater, R.layout.item_shop_select, null, false, component);
  }

  public static ItemShopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding type to this layout's type.
    return (ItemShopSelectBinding)bind(component, view, R.layout.item_shop_select);
  }
}
