/*
 * Exposes the views of the teacher-relation add screen, namely a phone field, labels, a divider
 * line, a save label and title controls, as public final fields. Static factories inflate
 * activity_teacher_relation_add or bind a view already inflated from it. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which ask
 * ViewDataBinding for the binding registered to that layout. No bindable variables are declared,
 * so the binding offers typed view access only.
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

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ActivityTeacherRelationAddBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView addTagTv;

  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final com.alvorio.lib_base.view.LineView line;

  @NonNull
  public final android.widget.EditText phoneEt;

  @NonNull
  public final android.widget.TextView saveTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Assigns the seven views handed over by the subclass; _localFieldCount goes to the base class,
   * which sizes its observer slots from it.
   */
  protected ActivityTeacherRelationAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTagTv, ImageView backBtn, LineView line, EditText phoneEt,
      TextView saveTv, ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagTv = addTagTv;
    this.backBtn = backBtn;
    this.line = line;
    this.phoneEt = phoneEt;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot false the new hierarchy is returned unattached, and root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityTeacherRelationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherRelationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_relation_add, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, equivalent to passing a null root and false.
   */
  @NonNull
  public static ActivityTeacherRelationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherRelationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherRelationAddBinding>inflateInternal(inflater, R.layout.activity_teacher_relation_add, null, false, component);
  }

  /**
   * The view must come from activity_teacher_relation_add, since that layout id is used for the
   * lookup and the result is cast to this class.
   */
  public static ActivityTeacherRelationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeacherRelationAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeacherRelationAddBinding)bind(component, view, R.layout.activity_teacher_relation_add);
  }
}
