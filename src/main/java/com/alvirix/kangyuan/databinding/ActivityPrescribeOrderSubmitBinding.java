/*
 * Declares the view handles for the prescribe-order submit layout and static factories that
 * inflate or bind it. Unlike the shop-selection binding, it holds no model and no abstract setter,
 * so a subclass only has to pass the looked-up views to the constructor. The inflate and bind
 * overloads that take no component supply DataBindingUtil's default component. They delegate to
 * the versions that pass the layout id to ViewDataBinding.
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

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

/**
 * Every field is final and set once in the constructor, so the handles stay fixed for the life of
 * a binding.
 */
public abstract class ActivityPrescribeOrderSubmitBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor parameters follow the
   * same order.
   */
  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Fee views come in pairs of a ...TagTv and a matching ...Tv, for consult, medicine, post,
   * process, real and total fees.
   */
  @NonNull
  public final TextView consultFeeTagTv;

  @NonNull
  public final TextView consultFeeTv;

  @NonNull
  public final ImageView expressIv;

  @NonNull
  public final ConstraintLayout expressLayout;

  @NonNull
  public final ImageView expressRightArrowIv;

  @NonNull
  public final TextView expressSelectTv;

  @NonNull
  public final TextView expressTagTv;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final TextView medicineFeeTagTv;

  @NonNull
  public final TextView medicineFeeTv;

  @NonNull
  public final ImageView orderFeeIv;

  @NonNull
  public final ConstraintLayout orderFeeLayout;

  /**
   * orderFeeLineView, pickupLineView and processMethodLineView are LineView instances from
   * lib_base rather than plain views.
   */
  @NonNull
  public final LineView orderFeeLineView;

  @NonNull
  public final TextView orderFeeTitleTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final LineView pickupLineView;

  @NonNull
  public final TextView postFeeTagTv;

  @NonNull
  public final TextView postFeeTv;

  @NonNull
  public final TextView processFeeTagTv;

  @NonNull
  public final TextView processFeeTv;

  @NonNull
  public final ImageView processMethodIv;

  @NonNull
  public final ConstraintLayout processMethodLayout;

  @NonNull
  public final LineView processMethodLineView;

  @NonNull
  public final TextView processMethodTitleTv;

  @NonNull
  public final TextView realFeeTagTv;

  @NonNull
  public final TextView realFeeTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView shopTagTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView totalFeeTagTv;

  @NonNull
  public final TextView totalFeeTv;

  /**
   * Takes 38 views after the three standard arguments; a subclass must pass them in exactly this
   * order, since neighbouring parameters often share a type and a swap would still compile.
   */
  protected ActivityPrescribeOrderSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressIv, TextView addressTitleTv, ImageView backBtn,
      ConstraintLayout bottomLayout, TextView consultFeeTagTv, TextView consultFeeTv,
      ImageView expressIv, ConstraintLayout expressLayout, ImageView expressRightArrowIv,
      TextView expressSelectTv, TextView expressTagTv, TextView expressTv,
      TextView medicineFeeTagTv, TextView medicineFeeTv, ImageView orderFeeIv,
      ConstraintLayout orderFeeLayout, LineView orderFeeLineView, TextView orderFeeTitleTv,
      TextView payTv, ConstraintLayout pickupLayout, LineView pickupLineView,
      TextView postFeeTagTv, TextView postFeeTv, TextView processFeeTagTv, TextView processFeeTv,
      ImageView processMethodIv, ConstraintLayout processMethodLayout,
      LineView processMethodLineView, TextView processMethodTitleTv, TextView realFeeTagTv,
      TextView realFeeTv, ImageView shopIv, ConstraintLayout shopLayout, TextView shopTagTv,
      TextView shopTv, ConstraintLayout titleLayout, TextView totalFeeTagTv, TextView totalFeeTv) {
    // _localFieldCount tells the parent how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressTitleTv = addressTitleTv;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.consultFeeTagTv = consultFeeTagTv;
    this.consultFeeTv = consultFeeTv;
    this.expressIv = expressIv;
    this.expressLayout = expressLayout;
    this.expressRightArrowIv = expressRightArrowIv;
    this.expressSelectTv = expressSelectTv;
    this.expressTagTv = expressTagTv;
    this.expressTv = expressTv;
    this.medicineFeeTagTv = medicineFeeTagTv;
    this.medicineFeeTv = medicineFeeTv;
    this.orderFeeIv = orderFeeIv;
    this.orderFeeLayout = orderFeeLayout;
    this.orderFeeLineView = orderFeeLineView;
    this.orderFeeTitleTv = orderFeeTitleTv;
    this.payTv = payTv;
    this.pickupLayout = pickupLayout;
    this.pickupLineView = pickupLineView;
    this.postFeeTagTv = postFeeTagTv;
    this.postFeeTv = postFeeTv;
    this.processFeeTagTv = processFeeTagTv;
    this.processFeeTv = processFeeTv;
    this.processMethodIv = processMethodIv;
    this.processMethodLayout = processMethodLayout;
    this.processMethodLineView = processMethodLineView;
    this.processMethodTitleTv = processMethodTitleTv;
    this.realFeeTagTv = realFeeTagTv;
    this.realFeeTv = realFeeTv;
    this.shopIv = shopIv;
    this.shopLayout = shopLayout;
    this.shopTagTv = shopTagTv;
    this.shopTv = shopTv;
    this.titleLayout = titleLayout;
    this.totalFeeTagTv = totalFeeTagTv;
    this.totalFeeTv = totalFeeTv;
  }

  @NonNull
  public static ActivityPrescribeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the one in the overload without a parent differ only in the parent and attach
    // arguments they pass.
    return ViewDataBinding.<ActivityPrescribeOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.<ActivityPrescribeOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_submit, null, false, component);
  }

  public static ActivityPrescribeOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescribeOrderSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, without inflating again, and casts the
    // result to this type.
    return (ActivityPrescribeOrderSubmitBinding)bind(component, view, R.layout.activity_prescribe_order_submit);
  }
}
