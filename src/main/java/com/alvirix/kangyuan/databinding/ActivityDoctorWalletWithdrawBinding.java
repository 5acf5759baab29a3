/*
 * Declares typed handles for the views of the doctor wallet withdrawal layout and the static ways
 * to obtain them. The inflate overloads build activity_doctor_wallet_withdraw through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass finds
 * each view and supplies it to the constructor.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorWalletWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIv;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView allWithdrawTv;

  @NonNull
  public final TextView allowAmountTv;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountTagTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  protected ActivityDoctorWalletWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountIv, ConstraintLayout accountLayout, TextView accountTv,
      TextView allWithdrawTv, TextView allowAmountTv, EditText amountEt, TextView amountTagTv,
      ImageView backBtn, LineView lineView, TextView saveTv, TextView tipTv,
      ConstraintLayout titleLayout, TextView titleTv, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIv = accountIv;
    this.accountLayout = accountLayout;
    this.accountTv = accountTv;
    this.allWithdrawTv = allWithdrawTv;
    this.allowAmountTv = allowAmountTv;
    this.amountEt = amountEt;
    this.amountTagTv = amountTagTv;
    this.backBtn = backBtn;
    this.lineView = lineView;
    this.saveTv = saveTv;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @NonNull
  public static ActivityDoctorWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityDoctorWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_doctor_wallet_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityDoctorWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root. With false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads are the only ones that reach inflateInternal; the non-deprecated
    // ones funnel into them.
    return ViewDataBinding.<ActivityDoctorWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_doctor_wallet_withdraw, root, attachToRoot, component);
  }

  public static ActivityDoctorWalletWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorWalletWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, and the cast assumes view is the root of an
    // activity_doctor_wallet_withdraw tree.
    return (ActivityDoctorWalletWithdrawBinding)bind(component, view, R.layout.activity_doctor_wallet_withdraw);
  }
}
