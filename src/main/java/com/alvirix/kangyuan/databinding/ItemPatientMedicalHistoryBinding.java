/*
 * Gives typed access to the twelve views of the item_patient_medical_history layout. These include
 * two DisperseAlignTextView tags, an ImageFilterView header, a LineView and several text and image
 * views. Callers either inflate the layout through an inflate overload or wrap an already inflated
 * view with bind. Each path passes R.layout.item_patient_medical_history to the data binding
 * library, which creates the concrete subclass and supplies the views it located. The fields are
 * final, so a binding always points at the views of the tree it was built from.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.view.DisperseAlignTextView;
import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;

public abstract class ItemPatientMedicalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DisperseAlignTextView diagnosisTagTv;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final ImageFilterView headerIv;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final TextView symptomTagTv;

  @NonNull
  public final TextView symptomTv;

  @NonNull
  public final DisperseAlignTextView timeTagTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only subclasses call this. The twelve view arguments are assigned in the same order as the
   * parameter list, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemPatientMedicalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisperseAlignTextView diagnosisTagTv, TextView diagnosisTv,
      ImageFilterView headerIv, LineView lineView, TextView nameTv, TextView orderStatusTv,
      TextView relationTv, ImageView rightArrowIv, TextView symptomTagTv, TextView symptomTv,
      DisperseAlignTextView timeTagTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisTagTv = diagnosisTagTv;
    this.diagnosisTv = diagnosisTv;
    this.headerIv = headerIv;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.orderStatusTv = orderStatusTv;
    this.relationTv = relationTv;
    this.rightArrowIv = rightArrowIv;
    this.symptomTagTv = symptomTagTv;
    this.symptomTv = symptomTv;
    this.timeTagTv = timeTagTv;
    this.timeTv = timeTv;
  }

  /**
   * Uses the library's default component. When attachToRoot is true the inflated view is added to
   * root; with false, root only shapes its layout parameters.
   */
  @NonNull
  public static ItemPatientMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ItemPatientMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientMedicalHistoryBinding>inflateInternal(inflater, R.layout.item_patient_medical_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without container layout
   * parameters.
   */
  @NonNull
  public static ItemPatientMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attaching, the same as the one-argument overload apart
   * from the chosen component.
   */
  @Deprecated
  @NonNull
  public static ItemPatientMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientMedicalHistoryBinding>inflateInternal(inflater, R.layout.item_patient_medical_history, null, false, component);
  }

  /**
   * Binds to a view that must have been inflated from item_patient_medical_history. Otherwise the
   * lookup keyed by that layout id will not yield this type.
   */
  public static ItemPatientMedicalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientMedicalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this layout id to an
    // ItemPatientMedicalHistoryBinding subclass.
    return (ItemPatientMedicalHistoryBinding)bind(component, view, R.layout.item_patient_medical_history);
  }
}
