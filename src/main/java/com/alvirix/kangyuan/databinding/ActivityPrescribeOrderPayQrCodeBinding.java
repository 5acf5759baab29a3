/*
 * Holds typed references to the views of the activity_prescribe_order_pay_qr_code layout, with
 * static factories keyed on that layout id. Inflate overloads go through inflateInternal and bind
 * overloads through ViewDataBinding.bind. Fields are final and assigned once in the constructor,
 * and no bindable variable is declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ActivityPrescribeOrderPayQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountUnitTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than showing
   * content of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView receiveMoneyIv;

  /**
   * Of the three step layouts, only the first exposes its icon and text as fields; stepLayout2 and
   * stepLayout3 are reachable only as whole LinearLayouts.
   */
  @NonNull
  public final ImageView stepIv1;

  @NonNull
  public final LinearLayout stepLayout1;

  @NonNull
  public final LinearLayout stepLayout2;

  @NonNull
  public final LinearLayout stepLayout3;

  @NonNull
  public final TextView stepTv1;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are matched by position: the subclass passes array slots in exactly this order.
   * Reordering parameters of the same type, such as amountTv and amountUnitTv, would compile but
   * swap the views.
   */
  protected ActivityPrescribeOrderPayQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView amountUnitTv, ImageView backBtn, Flow flow,
      ConstraintLayout headerLayout, LineView lineView, ImageView qrCodeIv,
      ImageView receiveMoneyIv, ImageView stepIv1, LinearLayout stepLayout1,
      LinearLayout stepLayout2, LinearLayout stepLayout3, TextView stepTv1, TextView tipTv,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.amountUnitTv = amountUnitTv;
    this.backBtn = backBtn;
    this.flow = flow;
    this.headerLayout = headerLayout;
    this.lineView = lineView;
    this.qrCodeIv = qrCodeIv;
    this.receiveMoneyIv = receiveMoneyIv;
    this.stepIv1 = stepIv1;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.stepTv1 = stepTv1;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Uses DataBindingUtil's default component. Unless attachToRoot is true, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPrescribeOrderPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderPayQrCodeBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_pay_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeOrderPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescribeOrderPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the XML root are not applied against a parent.
    return ViewDataBinding.<ActivityPrescribeOrderPayQrCodeBinding>inflateInternal(inflater, R.layout.activity_prescribe_order_pay_qr_code, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the QR code layout instead of inflating a new one.
   */
  public static ActivityPrescribeOrderPayQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescribeOrderPayQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on DataBindingUtil resolving this layout id to a binding of this type.
    return (ActivityPrescribeOrderPayQrCodeBinding)bind(component, view, R.layout.activity_prescribe_order_pay_qr_code);
  }
}
