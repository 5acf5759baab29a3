/*
 * Gives typed handles to thirteen views of the item_prescribe_record layout: ten TextViews, a
 * RecyclerView, an ImageView and a LinearLayout. The static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or adopt an existing view through bind. Forms without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts, so
 * both paths reach the same helper.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_prescribe_record. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPrescribeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView butPutBehind;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView diagnosisTagTv;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final RecyclerView medicalRecyclerView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView symptomTagTv;

  @NonNull
  public final TextView symptomTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tagTypeTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPrescribeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butPutBehind, TextView copyTv, TextView diagnosisTagTv, TextView diagnosisTv,
      RecyclerView medicalRecyclerView, ImageView moreIv, LinearLayout moreLayout, TextView moreTv,
      TextView nameTv, TextView symptomTagTv, TextView symptomTv, TextView tagTv, TextView tagTypeTv) {
    // Only the component, the root and the observable field count go to the superclass; the
    // thirteen view references are kept on this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.butPutBehind = butPutBehind;
    this.copyTv = copyTv;
    this.diagnosisTagTv = diagnosisTagTv;
    this.diagnosisTv = diagnosisTv;
    this.medicalRecyclerView = medicalRecyclerView;
    this.moreIv = moreIv;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.nameTv = nameTv;
    this.symptomTagTv = symptomTagTv;
    this.symptomTv = symptomTv;
    this.tagTv = tagTv;
    this.tagTypeTv = tagTypeTv;
  }

  @NonNull
  public static ItemPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // RecyclerView adds item views to itself, so item layouts are usually inflated this way: the
    // parent is passed for layout params and attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeRecordBinding>inflateInternal(inflater, R.layout.item_prescribe_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; the null root and false flag leave the tree
    // detached.
    return ViewDataBinding.<ItemPrescribeRecordBinding>inflateInternal(inflater, R.layout.item_prescribe_record, null, false, component);
  }

  public static ItemPrescribeRecordBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from item_prescribe_record instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper hands back a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (ItemPrescribeRecordBinding)bind(component, view, R.layout.item_prescribe_record);
  }
}
