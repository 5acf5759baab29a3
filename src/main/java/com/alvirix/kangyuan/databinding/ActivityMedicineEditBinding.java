/*
 * Gives an activity typed access to the views of the medicine edit layout and holds one
 * MedicineModel. Callers get an instance from a static inflate or bind method, which passes the
 * layout id to ViewDataBinding and the data binding library. The subclass then fills every view
 * field in a single constructor call. setModel is abstract so the subclass can mark what changed
 * and schedule a rebind, while getModel just reads the shared mModel field.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MedicineModel;

/**
 * Typed view holder for R.layout.activity_medicine_edit. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityMedicineEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditText medicineSearchEt;

  @NonNull
  public final LinearLayout multipleLayout;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNumTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalWeightTv;

  /**
   * Backs getModel. Only the subclass's setModel writes it, so it stays null until a model is set.
   */
  @Bindable
  protected MedicineModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityMedicineEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout bottomLayout, LinearLayout deleteLayout,
      RecyclerView editRecyclerView, LinearLayout feedbackLayout, LinearLayout infoLayout,
      EditText medicineSearchEt, LinearLayout multipleLayout, TextView saveTv,
      LinearLayout searchLayout, RecyclerView searchRecyclerView, LinearLayout templateLayout,
      ConstraintLayout titleLayout, TextView titleTv, TextView totalNumTv, TextView totalPriceTv,
      TextView totalWeightTv) {
    // _localFieldCount tells the base class how many observable objects this binding may listen
    // to. The edit subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.deleteLayout = deleteLayout;
    this.editRecyclerView = editRecyclerView;
    this.feedbackLayout = feedbackLayout;
    this.infoLayout = infoLayout;
    this.medicineSearchEt = medicineSearchEt;
    this.multipleLayout = multipleLayout;
    this.saveTv = saveTv;
    this.searchLayout = searchLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.templateLayout = templateLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.totalNumTv = totalNumTv;
    this.totalPriceTv = totalPriceTv;
    this.totalWeightTv = totalWeightTv;
  }

  /**
   * Implementations store the model in mModel, set a dirty bit and request a rebind. A null
   * argument is accepted and clears the model.
   */
  public abstract void setModel(@Nullable MedicineModel model);

  @Nullable
  public MedicineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMedicineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds, which may be null, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_medicine_edit under root, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMedicineEditBinding>inflateInternal(inflater, R.layout.activity_medicine_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a standalone view that carries no parent layout
    // params. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityMedicineEditBinding>inflateInternal(inflater, R.layout.activity_medicine_edit, null, false, component);
  }

  public static ActivityMedicineEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_medicine_edit without data binding, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityMedicineEditBinding)bind(component, view, R.layout.activity_medicine_edit);
  }
}
