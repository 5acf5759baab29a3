/*
 * Gives callers typed access to the ten views of R.layout.activity_doctor_login and a LoginModel
 * variable. Static factories either inflate that layout or attach to a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component on. The
 * overloads with a component call inflateInternal or the base bind with this layout's id. The
 * concrete subclass supplies setModel, and getModel returns the stored value.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.LoginModel;

/**
 * Typed view holder for R.layout.activity_doctor_login. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout getCodeLayout;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView nationTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final CheckBox policyCb;

  @NonNull
  public final TextView policyTipTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected LoginModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText codeEt, LinearLayout getCodeLayout, TextView getCodeTv,
      TextView loginTv, TextView nationTv, EditText phoneEt, CheckBox policyCb,
      TextView policyTipTv, TextView titleTv) {
    // The count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.getCodeLayout = getCodeLayout;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.nationTv = nationTv;
    this.phoneEt = phoneEt;
    this.policyCb = policyCb;
    this.policyTipTv = policyTipTv;
    this.titleTv = titleTv;
  }

  /**
   * ActivityDoctorLoginBindingImpl stores the value, flags it dirty, notifies BR.model and
   * requests a rebind. A null model is allowed.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes its layout params from the parent but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding by this layout id.
    return ViewDataBinding.<ActivityDoctorLoginBinding>inflateInternal(inflater, R.layout.activity_doctor_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDoctorLoginBinding>inflateInternal(inflater, R.layout.activity_doctor_login, null, false, component);
  }

  public static ActivityDoctorLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_doctor_login layout, because the lookup
    // goes through that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for the layout id passed in.
    return (ActivityDoctorLoginBinding)bind(component, view, R.layout.activity_doctor_login);
  }
}
