/*
 * Holds typed references to every view of the activity_patient_relatives_add layout, so callers
 * reach each view as a field instead of looking it up by id. The static inflate overloads build
 * the view tree, and the bind overloads attach to an existing tree. Both resolve a concrete
 * binding through the ViewDataBinding base, and that binding calls the protected constructor to
 * fill the final fields. Because the class is abstract, instances come only from those factory
 * methods, and the fields never change after construction.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

/**
 * Abstract, so a subclass supplies the binding step. This level only stores views and exposes the
 * factory methods.
 */
public abstract class ActivityPatientRelativesAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressRightArrowIv;

  @NonNull
  public final TextView addressTagTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final EditText ageEt;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageTagTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final RadioButton genderManRb;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextView genderTagTv;

  @NonNull
  public final RadioButton genderWomanRb;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerRightArrowIv;

  @NonNull
  public final TextView headerTagTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout marryLayout;

  @NonNull
  public final RadioButton marryNoRb;

  @NonNull
  public final RadioGroup marryRg;

  @NonNull
  public final TextView marryTagTv;

  @NonNull
  public final RadioButton marryYesRb;

  @NonNull
  public final EditText monthEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneTagTv;

  @NonNull
  public final ConstraintLayout relationshipLayout;

  @NonNull
  public final ImageView relationshipRightArrowIv;

  @NonNull
  public final TextView relationshipTagTv;

  @NonNull
  public final TextView relationshipTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes views already resolved by the subclass and copies them one-to-one into the final fields.
   * Many neighbouring parameters share a type (runs of ConstraintLayout and TextView), so swapped
   * arguments would still compile but would wire the wrong view to a field.
   */
  protected ActivityPatientRelativesAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressLayout, ImageView addressRightArrowIv,
      TextView addressTagTv, TextView addressTv, EditText ageEt, ConstraintLayout ageLayout,
      TextView ageTagTv, ImageView backBtn, ConstraintLayout genderLayout,
      RadioButton genderManRb, RadioGroup genderRg, TextView genderTagTv,
      RadioButton genderWomanRb, RoundedImageView headerIv, ConstraintLayout headerLayout,
      ImageView headerRightArrowIv, TextView headerTagTv, LinearLayout infoLayout,
      ConstraintLayout marryLayout, RadioButton marryNoRb, RadioGroup marryRg, TextView marryTagTv,
      RadioButton marryYesRb, EditText monthEt, EditText nameEt, ConstraintLayout nameLayout,
      TextView nameTagTv, EditText phoneEt, ConstraintLayout phoneLayout, TextView phoneTagTv,
      ConstraintLayout relationshipLayout, ImageView relationshipRightArrowIv,
      TextView relationshipTagTv, TextView relationshipTv, TextView saveTv,
      ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount tells the base class how many observable slots to reserve. The subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressRightArrowIv = addressRightArrowIv;
    this.addressTagTv = addressTagTv;
    this.addressTv = addressTv;
    this.ageEt = ageEt;
    this.ageLayout = ageLayout;
    this.ageTagTv = ageTagTv;
    this.backBtn = backBtn;
    this.genderLayout = genderLayout;
    this.genderManRb = genderManRb;
    this.genderRg = genderRg;
    this.genderTagTv = genderTagTv;
    this.genderWomanRb = genderWomanRb;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.headerRightArrowIv = headerRightArrowIv;
    this.headerTagTv = headerTagTv;
    this.infoLayout = infoLayout;
    this.marryLayout = marryLayout;
    this.marryNoRb = marryNoRb;
    this.marryRg = marryRg;
    this.marryTagTv = marryTagTv;
    this.marryYesRb = marryYesRb;
    this.monthEt = monthEt;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTagTv = nameTagTv;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.phoneTagTv = phoneTagTv;
    this.relationshipLayout = relationshipLayout;
    this.relationshipRightArrowIv = relationshipRightArrowIv;
    this.relationshipTagTv = relationshipTagTv;
    this.relationshipTv = relationshipTv;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Supplies the default component from DataBindingUtil, then delegates to the four-argument
   * inflate.
   */
  @NonNull
  public static ActivityPatientRelativesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters
   * and the returned root view is not added to it, as in standard LayoutInflater behaviour.
   */
  @Deprecated
  @NonNull
  public static ActivityPatientRelativesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientRelativesAddBinding>inflateInternal(inflater, R.layout.activity_patient_relatives_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityPatientRelativesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientRelativesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPatientRelativesAddBinding>inflateInternal(inflater, R.layout.activity_patient_relatives_add, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_patient_relatives_add, using the default
   * component.
   */
  public static ActivityPatientRelativesAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientRelativesAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view against this layout id. The cast assumes that binding is of this
    // type.
    return (ActivityPatientRelativesAddBinding)bind(component, view, R.layout.activity_patient_relatives_add);
  }
}
