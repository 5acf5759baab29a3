/*
 * Gives the text-input layout typed access to five views, among them the EditText contentEt. The
 * inflate overloads build the tree from R.layout.activity_doctor_text_input, and the bind
 * overloads wrap a view already built from it. The short forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component explicitly. No model property is declared, so callers only read the view fields.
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

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.activity_doctor_text_input. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorTextInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText contentEt, TextView saveTv,
      ConstraintLayout titleLayout, TextView titleTv) {
    // ActivityDoctorTextInputBindingImpl passes 0 local fields, so the base class observes nothing
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentEt = contentEt;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true the inflated views are added to root. With false, root, if given, only
   * shapes their layout parameters.
   */
  @NonNull
  public static ActivityDoctorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorTextInputBinding>inflateInternal(inflater, R.layout.activity_doctor_text_input, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the returned root has no parent.
   */
  @NonNull
  public static ActivityDoctorTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorTextInputBinding>inflateInternal(inflater, R.layout.activity_doctor_text_input, null, false, component);
  }

  public static ActivityDoctorTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from R.layout.activity_doctor_text_input, because the cast assumes the
   * lookup by that layout id yields this type.
   */
  @Deprecated
  public static ActivityDoctorTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorTextInputBinding)bind(component, view, R.layout.activity_doctor_text_input);
  }
}
