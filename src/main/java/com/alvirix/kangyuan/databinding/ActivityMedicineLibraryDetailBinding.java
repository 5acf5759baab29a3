/*
 * Gives typed access to the medicine library detail layout. It holds a title bar with a back
 * button and title, a content ConstraintLayout with an ImageView and several TextViews, and a
 * ConstraintLayout Group. It also holds one MedicineModel. Instances come from the static inflate
 * and bind methods, the subclass passes all fourteen views to the constructor, and getModel reads
 * the mModel field that the subclass's setModel writes.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MedicineModel;

/**
 * Typed view holder for R.layout.activity_medicine_library_detail. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityMedicineLibraryDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility to every view whose
   * id it lists, so hiding it hides those views together.
   */
  @NonNull
  public final Group avoidGroup;

  @NonNull
  public final TextView avoidTagTv;

  @NonNull
  public final TextView avoidTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView functionTagTv;

  @NonNull
  public final TextView functionTv;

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

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setModel runs. Only the subclass assigns it.
   */
  @Bindable
  protected MedicineModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityMedicineLibraryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group avoidGroup, TextView avoidTagTv, TextView avoidTv,
      ImageView backBtn, ConstraintLayout contentLayout, TextView functionTagTv,
      TextView functionTv, ImageView iconIv, TextView limitTv, TextView nameTv, TextView opTv,
      TextView recommendTv, ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount sizes the base class's table of observable listeners for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidGroup = avoidGroup;
    this.avoidTagTv = avoidTagTv;
    this.avoidTv = avoidTv;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.functionTagTv = functionTagTv;
    this.functionTv = functionTv;
    this.iconIv = iconIv;
    this.limitTv = limitTv;
    this.nameTv = nameTv;
    this.opTv = opTv;
    this.recommendTv = recommendTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, decide which views it drives and schedule a rebind. Null must
   * be accepted.
   */
  public abstract void setModel(@Nullable MedicineModel model);

  @Nullable
  public MedicineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMedicineLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. The four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_medicine_library_detail into root, attaching it only if attachToRoot is
    // true. A null root makes the flag have no effect.
    return ViewDataBinding.<ActivityMedicineLibraryDetailBinding>inflateInternal(inflater, R.layout.activity_medicine_library_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no parent layout params until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<ActivityMedicineLibraryDetailBinding>inflateInternal(inflater, R.layout.activity_medicine_library_detail, null, false, component);
  }

  public static ActivityMedicineLibraryDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_medicine_library_detail without data binding,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineLibraryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this layout's binding type.
    return (ActivityMedicineLibraryDetailBinding)bind(component, view, R.layout.activity_medicine_library_detail);
  }
}
