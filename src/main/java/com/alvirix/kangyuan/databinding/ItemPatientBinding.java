/*
 * Holds typed references to the six views of the item_patient layout, so callers reach them
 * without searching the view tree. An instance comes from one of two paths: an inflate overload,
 * which inflates the layout, or bind, which wraps a view already inflated from it. Every path
 * hands R.layout.item_patient to the data binding library. The library builds the concrete
 * subclass and passes the views it found to the protected constructor.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ItemPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView marryTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. Each field is
   * assigned once here and then stays fixed for the life of the binding.
   */
  protected ItemPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, ImageView genderIv, RoundedImageView headerIv, TextView marryTv,
      TextView nameTv, TextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.genderIv = genderIv;
    this.headerIv = headerIv;
    this.marryTv = marryTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true the new view is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientBinding>inflateInternal(inflater, R.layout.item_patient, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root view is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientBinding>inflateInternal(inflater, R.layout.item_patient, null, false, component);
  }

  /**
   * Wraps an existing view. That view must come from item_patient, because the lookup is keyed by
   * R.layout.item_patient and the result is cast to this type.
   */
  public static ItemPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library resolves this layout id to a subclass of
    // ItemPatientBinding.
    return (ItemPatientBinding)bind(component, view, R.layout.item_patient);
  }
}
