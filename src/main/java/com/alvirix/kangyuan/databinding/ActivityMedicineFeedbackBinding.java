/*
 * Gives an activity typed access to the medicine feedback layout: a title bar with a back button,
 * two EditText inputs with their label TextViews, and a save TextView. It also holds one
 * MedicineModel. Static inflate and bind methods create instances through ViewDataBinding. The
 * subclass passes all eight views to the constructor, and getModel reads the mModel field that the
 * subclass's setModel writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MedicineModel;

/**
 * Typed view holder for R.layout.activity_medicine_feedback. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityMedicineFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentTagTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setModel runs. Only the subclass assigns it.
   */
  @Bindable
  protected MedicineModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityMedicineFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText contentEt, TextView contentTagTv,
      EditText nameEt, TextView nameTagTv, TextView saveTv, ConstraintLayout titleLayout,
      TextView titleTv) {
    // The feedback subclass passes 0 because it listens to no observable object.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentEt = contentEt;
    this.contentTagTv = contentTagTv;
    this.nameEt = nameEt;
    this.nameTagTv = nameTagTv;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind. Null is allowed.
   */
  public abstract void setModel(@Nullable MedicineModel model);

  @Nullable
  public MedicineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_medicine_feedback into root only when attachToRoot is true. With a null
    // root, the flag has no effect.
    return ViewDataBinding.<ActivityMedicineFeedbackBinding>inflateInternal(inflater, R.layout.activity_medicine_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached for the caller to place.
    return ViewDataBinding.<ActivityMedicineFeedbackBinding>inflateInternal(inflater, R.layout.activity_medicine_feedback, null, false, component);
  }

  public static ActivityMedicineFeedbackBinding bind(@NonNull View view) {
    // For a view already inflated from activity_medicine_feedback without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this layout's binding type.
    return (ActivityMedicineFeedbackBinding)bind(component, view, R.layout.activity_medicine_feedback);
  }
}
