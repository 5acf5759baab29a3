/*
 * Holds typed references to the views of the activity_prescribe_order_pay layout and offers static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, each keyed on that layout id. The concrete
 * subclass decides which view goes into which field. Fields are final and set once in the
 * constructor, and no bindable variable is declared, so callers only read views and never supply
 * data.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public abstract class ActivityPrescribeOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Seven fields come in triples that share a prefix, such as doctorAliPay. Each triple is a
   * ConstraintLayout ending in Layout, an ImageView ending in Iv and an ImageView ending in
   * CheckIv. The four LinearLayouts doctorPayLayout, facePayLayout, otherPayLayout and
   * patientPayTagLayout fall outside that pattern.
   */
  @NonNull
  public final ImageView doctorAliPayCheckIv;

  @NonNull
  public final ImageView doctorAliPayIv;

  @NonNull
  public final ConstraintLayout doctorAliPayLayout;

  /**
   * This is one of the four LinearLayouts that the subclass passes to setViewBackground in its
   * first binding pass. Its tag is cleared at construction because it was found by binding tag
   * rather than by id.
   */
  @NonNull
  public final LinearLayout doctorPayLayout;

  @NonNull
  public final ImageView doctorWechatPayCheckIv;

  @NonNull
  public final ImageView doctorWechatPayIv;

  @NonNull
  public final ConstraintLayout doctorWechatPayLayout;

  @NonNull
  public final ImageView faceAliPayCheckIv;

  @NonNull
  public final ImageView faceAliPayIv;

  @NonNull
  public final ConstraintLayout faceAliPayLayout;

  @NonNull
  public final LinearLayout facePayLayout;

  @NonNull
  public final ImageView faceWechatPayCheckIv;

  @NonNull
  public final ImageView faceWechatPayIv;

  @NonNull
  public final ConstraintLayout faceWechatPayLayout;

  @NonNull
  public final ImageView msgPayCheckIv;

  @NonNull
  public final ImageView msgPayIv;

  @NonNull
  public final ConstraintLayout msgPayLayout;

  @NonNull
  public final LinearLayout otherPayLayout;

  @NonNull
  public final ImageView patientPayCheckIv;

  @NonNull
  public final ImageView patientPayIv;

  @NonNull
  public final ConstraintLayout patientPayLayout;

  @NonNull
  public final LinearLayout patientPayTagLayout;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView wechatLinkPayCheckIv;

  @NonNull
  public final ImageView wechatLinkPayIv;

  @NonNull
  public final ConstraintLayout wechatLinkPayLayout;

  /**
   * Arguments are matched by position: the subclass casts array slots straight into these
   * parameters. Swapping two parameters of the same type, such as doctorAliPayCheckIv and
   * doctorAliPayIv, would still compile but would wire the wrong view.
   */
  protected ActivityPrescribeOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView backBtn, ImageView doctorAliPayCheckIv, ImageView doctorAliPayIv,
      ConstraintLayout doctorAliPayLayout, LinearLayout doctorPayLayout,
      ImageView doctorWechatPayCheckIv, ImageView doctorWechatPayIv,
      ConstraintLayout doctorWechatPayLayout, ImageView faceAliPayCheckIv,
      ImageView faceAliPayIv, ConstraintLayout faceAliPayLayout, LinearLayout facePayLayout,
      ImageView faceWechatPayCheckIv, ImageView faceWechatPayIv,
      ConstraintLayout faceWechatPayLayout, ImageView msgPayCheckIv, ImageView msgPayIv,
      ConstraintLayout msgPayLayout, LinearLayout otherPayLayout, ImageView patientPayCheckIv,
      ImageView patientPayIv, ConstraintLayout patientPayLayout, LinearLayout patientPayTagLayout,
      TextView payTv, TextView tipTv, ConstraintLayout titleLayout,
      ImageView wechatLinkPayCheckIv, ImageView wechatLinkPayIv,
      ConstraintLayout wechatLinkPayLayout) {
    // The base class receives the component, the root and the number of observed fields before any
    // field is assigned; the subclass passes 0 as that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.backBtn = backBtn;
    this.doctorAliPayCheckIv = doctorAliPayCheckIv;
    this.doctorAliPayIv = doctorAliPayIv;
    this.doctorAliPayLayout = doctorAliPayLayout;
    this.doctorPayLayout = doctorPayLayout;
    this.doctorWechatPayCheckIv = doctorWechatPayCheckIv;
    this.doctorWechatPayIv = doctorWechatPayIv;
    this.doctorWechatPayLayout = doctorWechatPayLayout;
    this.faceAliPayCheckIv = faceAliPayCheckIv;
    this.faceAliPayIv = faceAliPayIv;
    this.faceAliPayLayout = faceAliPayLayout;
    this.facePayLayout = facePayLayout;
    this.faceWechatPayCheckIv = faceWechatPayCheckIv;
    this.faceWechatPayIv = faceWechatPayIv;
    this.faceWechatPayLayout = faceWechatPayLayout;
    this.msgPayCheckIv = msgPayCheckIv;
    this.msgPayIv = msgPayIv;
    this.msgPayLayout = msgPayLayout;
    this.otherPayLayout = otherPayLayout;
    this.patientPayCheckIv = patientPayCheckIv;
    this.patientPayIv = patientPayIv;
    this.patientPayLayout = patientPayLayout;
    this.patientPayTagLayout = patientPayTagLayout;
    this.payTv = payTv;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
    this.wechatLinkPayCheckIv = wechatLinkPayCheckIv;
    this.wechatLinkPayIv = wechatLinkPayIv;
    this.wechatLinkPayLayout = wechatLinkPayLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. When attachToRoot is false, root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityPrescribeOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityPrescribeOrderPayBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the tree is inflated detached, as needed before passing the root
    // to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout_ attributes on the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityPrescribeOrderPayBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_pay, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one. The view should come
   * from activity_prescribe_order_pay, because the lookup assumes that layout's ids and tags.
   */
  public static ActivityPrescribeOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescribeOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on DataBindingUtil resolving this layout id to a binding of this type.
    return (ActivityPrescribeOrderPayBinding)bind(component, view, R.layout.activity_prescribe_order_pay);
  }
}
