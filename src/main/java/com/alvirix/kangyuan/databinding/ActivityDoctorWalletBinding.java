/*
 * Gives the wallet layout typed access to sixteen views plus a UserWalletModel property. The views
 * include a RecyclerView, a MultipleStatusView, a LineView and a ConstraintLayout Flow helper.
 * Instances come from the inflate overloads, which build the tree from
 * R.layout.activity_doctor_wallet, or from bind, which wraps a view already built from that
 * layout. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms. The
 * views are fixed once the constructor runs, while mModel is written through the abstract setModel
 * and read through getModel.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.UserWalletModel;
import com.alvorio.lib_base.view.LineView;
import com.alvorio.lib_base.view.MultipleStatusView;

/**
 * Typed view holder for R.layout.activity_doctor_wallet. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView allIncomeTv;

  @NonNull
  public final TextView allowIncomeTv;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView amountTagTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgView;

  /**
   * A Flow helper arranges the views it references inside their ConstraintLayout rather than
   * holding children itself.
   */
  @NonNull
  public final Flow flow;

  /**
   * Also typed as plain View.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout monthIncomeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout totalIncomeLayout;

  @NonNull
  public final TextView withdrawTv;

  @Bindable
  protected UserWalletModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allIncomeTv, TextView allowIncomeTv, ConstraintLayout amountLayout,
      TextView amountTagTv, TextView amountTv, ImageView backBtn, View bgView, Flow flow,
      View indicator, LineView lineView, LinearLayout monthIncomeLayout, RecyclerView recyclerView,
      MultipleStatusView statusView, ConstraintLayout titleLayout, LinearLayout totalIncomeLayout,
      TextView withdrawTv) {
    // Sixteen views follow _localFieldCount in alphabetical field order. A subclass passing them
    // in another order would put views in the wrong fields without error where the types match, as
    // with the several TextViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.allIncomeTv = allIncomeTv;
    this.allowIncomeTv = allowIncomeTv;
    this.amountLayout = amountLayout;
    this.amountTagTv = amountTagTv;
    this.amountTv = amountTv;
    this.backBtn = backBtn;
    this.bgView = bgView;
    this.flow = flow;
    this.indicator = indicator;
    this.lineView = lineView;
    this.monthIncomeLayout = monthIncomeLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.totalIncomeLayout = totalIncomeLayout;
    this.withdrawTv = withdrawTv;
  }

  /**
   * getModel reads mModel, so an implementation that does not assign it leaves getModel returning
   * the old value.
   */
  public abstract void setModel(@Nullable UserWalletModel model);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public UserWalletModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot keeps the LayoutInflater meaning: true adds the views to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityDoctorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorWalletBinding>inflateInternal(inflater, R.layout.activity_doctor_wallet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached.
   */
  @NonNull
  public static ActivityDoctorWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorWalletBinding>inflateInternal(inflater, R.layout.activity_doctor_wallet, null, false, component);
  }

  public static ActivityDoctorWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from R.layout.activity_doctor_wallet, because the lookup is by that
   * layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityDoctorWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorWalletBinding)bind(component, view, R.layout.activity_doctor_wallet);
  }
}
