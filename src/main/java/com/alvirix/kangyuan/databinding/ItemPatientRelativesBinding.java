/*
 * Exposes typed handles to the fourteen views of the item_patient_relatives layout. These include
 * several image views, a RoundedImageView header, a ConstraintLayout Barrier and a set of text
 * views. Instances come either from an inflate overload, which creates the view tree, or from
 * bind, which wraps a tree already inflated from this layout. Every route gives
 * R.layout.item_patient_relatives to the data binding library. The library builds the concrete
 * subclass and passes the views it found into the protected constructor.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ItemPatientRelativesBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  /**
   * The Barrier is stored like the other views, so code can reach it through the binding as well.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView marryTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newPrescribeTv;

  @NonNull
  public final TextView oldPrescribeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView relationTv;

  /**
   * Only subclasses call this. Each of the fourteen view arguments is stored in the final field of
   * the same name, which then never changes.
   */
  protected ItemPatientRelativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, Barrier barrier, ImageView checkIv, ImageView editIv, TextView editTv,
      ImageView genderIv, RoundedImageView headerIv, TextView marryTv, TextView monthTv,
      TextView nameTv, TextView newPrescribeTv, TextView oldPrescribeTv, TextView phoneTv,
      TextView relationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.barrier = barrier;
    this.checkIv = checkIv;
    this.editIv = editIv;
    this.editTv = editTv;
    this.genderIv = genderIv;
    this.headerIv = headerIv;
    this.marryTv = marryTv;
    this.monthTv = monthTv;
    this.nameTv = nameTv;
    this.newPrescribeTv = newPrescribeTv;
    this.oldPrescribeTv = oldPrescribeTv;
    this.phoneTv = phoneTv;
    this.relationTv = relationTv;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the view is added to
   * root; when false, root only informs its layout parameters.
   */
  @NonNull
  public static ItemPatientRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Allows a caller-chosen binding component in place of the library default.
   */
  @Deprecated
  @NonNull
  public static ItemPatientRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientRelativesBinding>inflateInternal(inflater, R.layout.item_patient_relatives, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ItemPatientRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, matching the one-argument overload except for the
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemPatientRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientRelativesBinding>inflateInternal(inflater, R.layout.item_patient_relatives, null, false, component);
  }

  /**
   * The view passed in must come from item_patient_relatives, because the lookup is keyed by that
   * layout id.
   */
  public static ItemPatientRelativesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientRelativesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library resolves this layout id to an
    // ItemPatientRelativesBinding subclass.
    return (ItemPatientRelativesBinding)bind(component, view, R.layout.item_patient_relatives);
  }
}
