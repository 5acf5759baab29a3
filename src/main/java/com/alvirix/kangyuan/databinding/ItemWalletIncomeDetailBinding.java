/*
 * Abstract binding for the wallet income detail item, holding four TextViews that a subclass
 * passes into the protected constructor. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_wallet_income_detail. The overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Typed view holder for R.layout.item_wallet_income_detail. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemWalletIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemWalletIncomeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView nameTv, TextView statusTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemWalletIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view takes its layout params from root but is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletIncomeDetailBinding>inflateInternal(inflater, R.layout.item_wallet_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and without parent
    // layout params, and the caller must add it somewhere.
    return ViewDataBinding.<ItemWalletIncomeDetailBinding>inflateInternal(inflater, R.layout.item_wallet_income_detail, null, false, component);
  }

  public static ItemWalletIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_wallet_income_detail layout, because
    // bind looks the binding up by that layout id.
    return (ItemWalletIncomeDetailBinding)bind(component, view, R.layout.item_wallet_income_detail);
  }
}
