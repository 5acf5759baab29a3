/*
 * Holds typed references to the views of the activity_doctor_consult_fee_set layout and offers
 * static entry points that inflate or bind that layout into this type. Each entry point without a
 * component argument fetches DataBindingUtil's default component and passes it to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, and the concrete subclass
 * it picks fills the final fields through the protected constructor. Callers should read the
 * fields only after one of these factories returns, because the fields are set once and never
 * reassigned.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorConsultFeeSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView consultFeeSetIv;

  @NonNull
  public final TextView consultFeeSetTv;

  @NonNull
  public final TextView currentFeeTv;

  @NonNull
  public final EditText customEt;

  @NonNull
  public final TextView customTagTv;

  @NonNull
  public final LinearLayout feeLayout1;

  @NonNull
  public final LinearLayout feeLayout2;

  @NonNull
  public final LinearLayout feeLayout3;

  @NonNull
  public final LinearLayout feeLayout4;

  @NonNull
  public final LinearLayout feeLayout5;

  @NonNull
  public final LinearLayout feeLayout6;

  @NonNull
  public final ConstraintLayout feeSetLayout;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView selectTagTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Receives views the subclass has already located, and stores each one exactly as given, so the
   * subclass must pass them in the parameter order shown. _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve.
   */
  protected ActivityDoctorConsultFeeSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView consultFeeSetIv, TextView consultFeeSetTv,
      TextView currentFeeTv, EditText customEt, TextView customTagTv, LinearLayout feeLayout1,
      LinearLayout feeLayout2, LinearLayout feeLayout3, LinearLayout feeLayout4,
      LinearLayout feeLayout5, LinearLayout feeLayout6, ConstraintLayout feeSetLayout,
      LineView lineView, TextView saveTv, TextView selectTagTv, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.consultFeeSetIv = consultFeeSetIv;
    this.consultFeeSetTv = consultFeeSetTv;
    this.currentFeeTv = currentFeeTv;
    this.customEt = customEt;
    this.customTagTv = customTagTv;
    this.feeLayout1 = feeLayout1;
    this.feeLayout2 = feeLayout2;
    this.feeLayout3 = feeLayout3;
    this.feeLayout4 = feeLayout4;
    this.feeLayout5 = feeLayout5;
    this.feeLayout6 = feeLayout6;
    this.feeSetLayout = feeSetLayout;
    this.lineView = lineView;
    this.saveTv = saveTv;
    this.selectTagTv = selectTagTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityDoctorConsultFeeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultFeeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only supplies layout
    // parameters and the returned root view stays detached.
    return ViewDataBinding.<ActivityDoctorConsultFeeSetBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_fee_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorConsultFeeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultFeeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent-derived layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityDoctorConsultFeeSetBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_fee_set, null, false, component);
  }

  public static ActivityDoctorConsultFeeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorConsultFeeSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere. ViewDataBinding resolves the binding by layout id,
    // so the view must come from this same layout for the cast to hold.
    return (ActivityDoctorConsultFeeSetBinding)bind(component, view, R.layout.activity_doctor_consult_fee_set);
  }
}
