/*
 * Gives callers a typed handle on the item_shop_city_item layout, whose named views are two
 * TextViews, an ImageView and a plain View. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads reach the library's
 * bind for an already inflated view of this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_shop_city_item. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemShopCityItemBinding extends ViewDataBinding {
  /**
   * Slot 2 of the mapped view array, keyed to R.id.address_tv.
   */
  @NonNull
  public final TextView addressTv;

  /**
   * Slot 3, keyed to R.id.contact_iv.
   */
  @NonNull
  public final ImageView contactIv;

  /**
   * Slot 4, keyed to R.id.line; typed only as View, so no widget-specific calls are available on
   * it.
   */
  @NonNull
  public final View line;

  /**
   * Slot 1, keyed to R.id.name_tv.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemShopCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView contactIv, View line, TextView nameTv) {
    // Fields are set in the same alphabetical order as the parameters; addressTv and nameTv share
    // a type, so a swapped argument would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.contactIv = contactIv;
    this.line = line;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemShopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; attachToRoot decides whether the view joins root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShopCityItemBinding>inflateInternal(inflater, R.layout.item_shop_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no container layout parameters and nothing is attached.
    return ViewDataBinding.<ItemShopCityItemBinding>inflateInternal(inflater, R.layout.item_shop_city_item, null, false, component);
  }

  public static ItemShopCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding type to this layout's.
    return (ItemShopCityItemBinding)bind(component, view, R.layout.item_shop_city_item);
  }
}
