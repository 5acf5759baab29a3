/*
 * Wraps the medicine library list-item layout in a typed binding whose seven final fields expose
 * its identified views, one image and six text views. Instances are made through the static
 * inflate methods or through bind on an existing tree, and the ViewDataBinding base class
 * constructs the concrete subclass. The constructor only stores what it receives, so field
 * contents follow the subclass's argument order.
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

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_medicine_library. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemMedicineLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView avoidTv;

  @NonNull
  public final TextView effectTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView opTv;

  @NonNull
  public final TextView recommendTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemMedicineLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avoidTv, TextView effectTv, ImageView iconIv, TextView limitTv, TextView nameTv,
      TextView opTv, TextView recommendTv) {
    // Passes the local field count on first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidTv = avoidTv;
    this.effectTv = effectTv;
    this.iconIv = iconIv;
    this.limitTv = limitTv;
    this.nameTv = nameTv;
    this.opTv = opTv;
    this.recommendTv = recommendTv;
  }

  @NonNull
  public static ItemMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters but the caller must attach
    // the returned root view.
    return ViewDataBinding.<ItemMedicineLibraryBinding>inflateInternal(inflater, R.layout.item_medicine_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<ItemMedicineLibraryBinding>inflateInternal(inflater, R.layout.item_medicine_library, null, false, component);
  }

  public static ItemMedicineLibraryBinding bind(@NonNull View view) {
    // Expects the root view of this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicineLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout resource to this type.
    return (ItemMedicineLibraryBinding)bind(component, view, R.layout.item_medicine_library);
  }
}
