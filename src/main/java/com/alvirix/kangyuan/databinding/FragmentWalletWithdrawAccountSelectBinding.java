/*
 * Wraps the wallet withdraw account-select layout in a typed binding, so callers reach its eleven
 * identified views as final fields instead of looking each one up by id. A caller gets an instance
 * from a static inflate method, which inflates the layout, or from bind, which wraps a view tree
 * that already exists. Both routes end in the ViewDataBinding base class, which builds the
 * concrete subclass. The constructor only stores the views it is handed, so which view lands in
 * which field depends entirely on the argument order the subclass uses.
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

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.fragment_wallet_withdraw_account_select. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentWalletWithdrawAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alipayAccountLayout;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final TextView bindAlipayTv;

  @NonNull
  public final TextView bindWechatTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout wechatAccountLayout;

  @NonNull
  public final ImageView wechatIv;

  @NonNull
  public final TextView wechatTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected FragmentWalletWithdrawAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alipayAccountLayout, ImageView alipayIv,
      TextView alipayTv, TextView bindAlipayTv, TextView bindWechatTv, ImageView closeIv,
      ConstraintLayout titleLayout, TextView titleTv, ConstraintLayout wechatAccountLayout,
      ImageView wechatIv, TextView wechatTv) {
    // The local field count goes to the base class first; the subclass passes 0 because this
    // layout observes no data fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountLayout = alipayAccountLayout;
    this.alipayIv = alipayIv;
    this.alipayTv = alipayTv;
    this.bindAlipayTv = bindAlipayTv;
    this.bindWechatTv = bindWechatTv;
    this.closeIv = closeIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.wechatAccountLayout = wechatAccountLayout;
    this.wechatIv = wechatIv;
    this.wechatTv = wechatTv;
  }

  @NonNull
  public static FragmentWalletWithdrawAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the four-argument one
    // with that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletWithdrawAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentWalletWithdrawAccountSelectBinding>inflateInternal(inflater, R.layout.fragment_wallet_withdraw_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletWithdrawAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletWithdrawAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentWalletWithdrawAccountSelectBinding>inflateInternal(inflater, R.layout.fragment_wallet_withdraw_account_select, null, false, component);
  }

  public static FragmentWalletWithdrawAccountSelectBinding bind(@NonNull View view) {
    // Expects the root view of this layout, such as a view already inflated from it, and supplies
    // the default component as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletWithdrawAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this same layout resource.
    return (FragmentWalletWithdrawAccountSelectBinding)bind(component, view, R.layout.fragment_wallet_withdraw_account_select);
  }
}
