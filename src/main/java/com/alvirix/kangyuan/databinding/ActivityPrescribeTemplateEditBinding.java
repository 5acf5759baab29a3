/*
 * Exposes the views of the prescribe-template edit screen, namely text fields, tag labels, divider
 * lines, a list and title controls, as public final fields, and offers static factories that
 * inflate that layout or bind an existing view of it. The overloads without a component forward to
 * the deprecated overloads with one, passing DataBindingUtil.getDefaultComponent(). Those ask
 * ViewDataBinding for the binding registered to activity_prescribe_template_edit. Callers get
 * typed view access only; the class declares no bindable variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ActivityPrescribeTemplateEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.EditText contentEt;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.widget.TextView editTagTv;

  @NonNull
  public final com.alvorio.lib_base.view.LineView line1;

  @NonNull
  public final com.alvorio.lib_base.view.LineView line2;

  @NonNull
  public final android.widget.EditText nameEt;

  @NonNull
  public final android.widget.TextView nameTagTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView saveTv;

  @NonNull
  public final android.widget.TextView symptomTagTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Receives the thirteen views in the order the subclass supplies them and stores each in its
   * field; _localFieldCount is forwarded so the base class can size its observer slots.
   */
  protected ActivityPrescribeTemplateEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText contentEt, LinearLayout editLayout,
      TextView editTagTv, LineView line1, LineView line2, EditText nameEt, TextView nameTagTv,
      RecyclerView recyclerView, TextView saveTv, TextView symptomTagTv,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentEt = contentEt;
    this.editLayout = editLayout;
    this.editTagTv = editTagTv;
    this.line1 = line1;
    this.line2 = line2;
    this.nameEt = nameEt;
    this.nameTagTv = nameTagTv;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.symptomTagTv = symptomTagTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Inflates under an optional parent; root is joined to the new hierarchy only when attachToRoot
   * is true, and a null root leaves it detached.
   */
  @NonNull
  public static ActivityPrescribeTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
    // The layout id selects the concrete binding that is created and returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prescribe_template_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ActivityPrescribeTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
    // Null root and false attachToRoot make this the detached form of the four-argument inflate.
    return ViewDataBinding.<ActivityPrescribeTemplateEditBinding>inflateInternal(inflater, R.layout.activity_prescribe_template_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_prescribe_template_edit, using the default
   * component.
   */
  public static ActivityPrescribeTemplateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescribeTemplateEditBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
    // The layout id goes with the view so the lookup can return the binding for that layout, which
    // is then cast to this class.
    return (ActivityPrescribeTemplateEditBinding)bind(component, view, R.layout.activity_prescribe_template_edit);
  }
}
