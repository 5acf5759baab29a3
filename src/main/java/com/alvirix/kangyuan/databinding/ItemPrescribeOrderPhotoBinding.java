/*
 * Gives typed handles to eleven views of the item_prescribe_order_photo layout (eight TextViews,
 * an ImageView, a FrameLayout and a LinearLayout) and static factories that produce them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view tree that was already inflated. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated forms. A concrete
 * subclass finds the views and passes them up; callers then just read the public fields.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_prescribe_order_photo. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPrescribeOrderPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTagTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout img;

  @NonNull
  public final TextView phoneTagTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final LinearLayout wgqHistoryRl;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPrescribeOrderPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTagTv, TextView addressTv, FrameLayout img,
      TextView phoneTagTv, TextView phoneTv, ImageView photoIv, TextView statusTv, TextView timeTv,
      TextView userTagTv, TextView userTv, LinearLayout wgqHistoryRl) {
    // ViewDataBinding keeps the component, the root and the count of observable fields this
    // binding watches; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTagTv = addressTagTv;
    this.addressTv = addressTv;
    this.img = img;
    this.phoneTagTv = phoneTagTv;
    this.phoneTv = phoneTv;
    this.photoIv = photoIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.userTagTv = userTagTv;
    this.userTv = userTv;
    this.wgqHistoryRl = wgqHistoryRl;
  }

  @NonNull
  public static ItemPrescribeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params for the
    // item's root view; with true, the inflated tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeOrderPhotoBinding>inflateInternal(inflater, R.layout.item_prescribe_order_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout_ attributes have no parent to be resolved
    // against; the overloads taking a ViewGroup avoid that.
    return ViewDataBinding.<ItemPrescribeOrderPhotoBinding>inflateInternal(inflater, R.layout.item_prescribe_order_photo, null, false, component);
  }

  public static ItemPrescribeOrderPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeOrderPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the binding registered for this layout id as a ViewDataBinding, so the
    // cast narrows it to this type.
    return (ItemPrescribeOrderPhotoBinding)bind(component, view, R.layout.item_prescribe_order_photo);
  }
}
