/*
 * Abstract binding for the activity_prescribe_take_photo_record layout: it holds five view
 * references and one bindable PrescribeOrderModel. setModel is left to the concrete subclass,
 * which stores the model in mModel and observes its fields. The static factories inflate or bind
 * with the same layout id and use the default component when none is given.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.PrescribeOrderModel;

/**
 * The views arrive through the protected constructor; the model is only ever set later through
 * setModel.
 */
public abstract class ActivityPrescribeTakePhotoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @Bindable
  protected PrescribeOrderModel mModel;

  /**
   * Views are taken by position in field order; the subclass passes 2 as the local field count.
   */
  protected ActivityPrescribeTakePhotoRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable PrescribeOrderModel model);

  /**
   * Returns null until setModel has been called.
   */
  @Nullable
  public PrescribeOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeTakePhotoRecordBinding>inflateInternal(inflater, R.layout.activity_prescribe_take_photo_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeTakePhotoRecordBinding>inflateInternal(inflater, R.layout.activity_prescribe_take_photo_record, null, false, component);
  }

  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from activity_prescribe_take_photo_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescribeTakePhotoRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrescribeTakePhotoRecordBinding)bind(component, view, R.layout.activity_prescribe_take_photo_record);
  }
}
