/*
 * Abstract binding for the activity_prescribe_take_photo layout: it exposes 28 final, non-null
 * references to that layout's views and offers static factories that either inflate the layout or
 * bind an existing root. The concrete subclass finds the views and hands them in through the
 * protected constructor. Every factory reaches inflateInternal or bind with the same layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). No bindable
 * variable is declared.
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

import com.alvirix.kangyuan.R;

/**
 * Instances come only from the factories below, which produce the concrete subclass.
 */
public abstract class ActivityPrescribeTakePhotoBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTagTv;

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
  public final LinearLayout infoLayout;

  @NonNull
  public final com.alvorio.lib_base.view.LineView line1;

  @NonNull
  public final com.alvorio.lib_base.view.LineView line2;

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
  public final ImageView photoIv;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView takeIv;

  @NonNull
  public final TextView takeTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters follow the field order, and the subclass passes its casts by position; swapping two
   * same-typed parameters, such as two EditText fields, still compiles but wires the wrong views.
   */
  protected ActivityPrescribeTakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressEt, ConstraintLayout addressLayout, TextView addressTagTv,
      EditText ageEt, ConstraintLayout ageLayout, TextView ageTagTv, ImageView backBtn,
      ConstraintLayout genderLayout, RadioButton genderManRb, RadioGroup genderRg,
      TextView genderTagTv, RadioButton genderWomanRb, LinearLayout infoLayout,
      com.alvorio.lib_base.view.LineView line1, com.alvorio.lib_base.view.LineView line2,
      EditText nameEt, ConstraintLayout nameLayout, TextView nameTagTv, EditText phoneEt,
      ConstraintLayout phoneLayout, TextView phoneTagTv, ImageView photoIv,
      ConstraintLayout photoLayout, TextView recordTv, TextView saveTv, ImageView takeIv,
      TextView takeTv, ConstraintLayout titleLayout) {
    // The local field count sets how many observed-field slots the base class allocates; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.addressTagTv = addressTagTv;
    this.ageEt = ageEt;
    this.ageLayout = ageLayout;
    this.ageTagTv = ageTagTv;
    this.backBtn = backBtn;
    this.genderLayout = genderLayout;
    this.genderManRb = genderManRb;
    this.genderRg = genderRg;
    this.genderTagTv = genderTagTv;
    this.genderWomanRb = genderWomanRb;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTagTv = nameTagTv;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.phoneTagTv = phoneTagTv;
    this.photoIv = photoIv;
    this.photoLayout = photoLayout;
    this.recordTv = recordTv;
    this.saveTv = saveTv;
    this.takeIv = takeIv;
    this.takeTv = takeTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityPrescribeTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is cast to this type.
    return ViewDataBinding.<ActivityPrescribeTakePhotoBinding>inflateInternal(inflater, R.layout.activity_prescribe_take_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to anything.
   */
  @NonNull
  public static ActivityPrescribeTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityPrescribeTakePhotoBinding>inflateInternal(inflater, R.layout.activity_prescribe_take_photo, null, false, component);
  }

  /**
   * The view passed in should be the root of a layout inflated from activity_prescribe_take_photo.
   */
  @NonNull
  public static ActivityPrescribeTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this abstract type.
    return (ActivityPrescribeTakePhotoBinding)bind(component, view, R.layout.activity_prescribe_take_photo);
  }
}
