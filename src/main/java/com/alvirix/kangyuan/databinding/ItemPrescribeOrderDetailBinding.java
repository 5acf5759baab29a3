/*
 * Holds the eleven views of R.layout.item_prescribe_order_detail, ten TextViews and one
 * RecyclerView, as final fields, and offers static factories that inflate that layout or bind a
 * view built from it. No bound data is kept, so filling the texts and giving the RecyclerView an
 * adapter are left to the caller through these fields. The overloads without a component forward
 * with DataBindingUtil's default one to their deprecated twins, which pass the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_prescribe_order_detail. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPrescribeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView handleTypeTv;

  @NonNull
  public final TextView medicineDescTagTv;

  @NonNull
  public final TextView medicineDescTv;

  @NonNull
  public final TextView medicineMethodTagTv;

  @NonNull
  public final TextView medicineMethodTv;

  @NonNull
  public final TextView medicineRemarkTagTv;

  @NonNull
  public final TextView medicineRemarkTv;

  @NonNull
  public final TextView medicineTimeTagTv;

  @NonNull
  public final TextView medicineTimeTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A RecyclerView needs a layout manager and an adapter before it shows any rows, and nothing in
   * this class supplies either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPrescribeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView handleTypeTv, TextView medicineDescTagTv,
      TextView medicineDescTv, TextView medicineMethodTagTv, TextView medicineMethodTv,
      TextView medicineRemarkTagTv, TextView medicineRemarkTv, TextView medicineTimeTagTv,
      TextView medicineTimeTv, TextView nameTv, RecyclerView recyclerView) {
    // Each field is assigned once here; a null argument leaves that field null despite the
    // @NonNull mark.
    super(_bindingComponent, _root, _localFieldCount);
    this.handleTypeTv = handleTypeTv;
    this.medicineDescTagTv = medicineDescTagTv;
    this.medicineDescTv = medicineDescTv;
    this.medicineMethodTagTv = medicineMethodTagTv;
    this.medicineMethodTv = medicineMethodTv;
    this.medicineRemarkTagTv = medicineRemarkTagTv;
    this.medicineRemarkTv = medicineRemarkTv;
    this.medicineTimeTagTv = medicineTimeTagTv;
    this.medicineTimeTv = medicineTimeTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return ViewDataBinding.<ItemPrescribeOrderDetailBinding>inflateInternal(inflater, R.layout.item_prescribe_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemPrescribeOrderDetailBinding>inflateInternal(inflater, R.layout.item_prescribe_order_detail, null, false, component);
  }

  public static ItemPrescribeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_prescribe_order_detail; the returned binding is cast to
    // this type.
    return (ItemPrescribeOrderDetailBinding)bind(component, view, R.layout.item_prescribe_order_detail);
  }
}
