/*
 * Gives the signature-upload layout a typed handle on eight views and one DoctorAuthModel
 * property. Callers get an instance from an inflate overload, which builds the view tree from
 * R.layout.activity_doctor_signature_upload, or from bind, which wraps a view already built from
 * that layout. Each short overload supplies DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated form that takes the component explicitly. The view fields are filled once by the
 * constructor, while mModel is written by a subclass's setModel and read back through getModel.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorAuthModel;
import com.alvorio.lib_base.view.SignatureView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.activity_doctor_signature_upload. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDoctorSignatureUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RoundedImageView signatureIv;

  @NonNull
  public final FrameLayout signatureLayout;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected DoctorAuthModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityDoctorSignatureUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView resetTv, RoundedImageView signatureIv,
      FrameLayout signatureLayout, SignatureView signatureView, TextView sureTv,
      ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // ActivityDoctorSignatureUploadBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.resetTv = resetTv;
    this.signatureIv = signatureIv;
    this.signatureLayout = signatureLayout;
    this.signatureView = signatureView;
    this.sureTv = sureTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * ActivityDoctorSignatureUploadBindingImpl implements this by storing the model, setting dirty
   * bit 0x1, notifying BR.model and requesting a rebind.
   */
  public abstract void setModel(@Nullable DoctorAuthModel model);

  /**
   * Returns the last model stored, or null before any model is set.
   */
  @Nullable
  public DoctorAuthModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true the new views are added to root; when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDoctorSignatureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal untouched. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless a default component has been
   * set.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorSignatureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignatureUploadBinding>inflateInternal(inflater, R.layout.activity_doctor_signature_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityDoctorSignatureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSignatureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignatureUploadBinding>inflateInternal(inflater, R.layout.activity_doctor_signature_upload, null, false, component);
  }

  public static ActivityDoctorSignatureUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSignatureUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id, and the cast assumes that id maps to a subclass of
    // this type, so the view must come from R.layout.activity_doctor_signature_upload.
    return (ActivityDoctorSignatureUploadBinding)bind(component, view, R.layout.activity_doctor_signature_upload);
  }
}
