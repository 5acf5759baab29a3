/*
 * Gives typed access to the medicine library layout's back button, search EditText, RecyclerView,
 * MultipleStatusView and title bar, and holds one MedicineModel. Instances come from the static
 * inflate and bind methods. The subclass fills the view fields and, unlike the edit and feedback
 * holders, writes to statusView from the model on each pass.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MedicineModel;
import com.alvorio.lib_base.view.MultipleStatusView;

/**
 * Typed view holder for R.layout.activity_medicine_library. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityMedicineLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * The only field the subclass writes to during binding: each pass sets its status from the
   * model.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Null until setModel runs. The subclass reads it at the start of each pass.
   */
  @Bindable
  protected MedicineModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityMedicineLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView recyclerView, EditText searchEt,
      MultipleStatusView statusView, ConstraintLayout titleLayout) {
    // The library subclass passes 1, reserving one listener slot for the model's status field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the model and schedule a rebind that re-reads its status field.
   */
  public abstract void setModel(@Nullable MedicineModel model);

  @Nullable
  public MedicineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_medicine_library into root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ActivityMedicineLibraryBinding>inflateInternal(inflater, R.layout.activity_medicine_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMedicineLibraryBinding>inflateInternal(inflater, R.layout.activity_medicine_library, null, false, component);
  }

  public static ActivityMedicineLibraryBinding bind(@NonNull View view) {
    // For a view already inflated from activity_medicine_library without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedicineLibraryBinding)bind(component, view, R.layout.activity_medicine_library);
  }
}
