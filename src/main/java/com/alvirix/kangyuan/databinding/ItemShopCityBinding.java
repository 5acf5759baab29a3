/*
 * Gives callers a typed handle on the item_shop_city layout, whose named views are a TextView and
 * a RecyclerView. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload reaches the library's bind for a view already inflated from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_shop_city. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemShopCityBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped view array, keyed to R.id.city_tv.
   */
  @NonNull
  public final TextView cityTv;

  /**
   * Slot 2 of the mapped view array, keyed to R.id.recycler_view; this binding sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemShopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv, RecyclerView recyclerView) {
    // The superclass keeps component and root; the subclass reports 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemShopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; attachToRoot decides whether the view joins root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShopCityBinding>inflateInternal(inflater, R.layout.item_shop_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no container layout parameters, no attaching.
    return ViewDataBinding.<ItemShopCityBinding>inflateInternal(inflater, R.layout.item_shop_city, null, false, component);
  }

  public static ItemShopCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding type to this layout's type.
    return (ItemShopCityBinding)bind(component, view, R.layout.item_shop_city);
  }
}
