/*
 * Holds typed references to the views of the item_prescribe layout and provides the inflate and
 * bind entry points that create a binding for a new or existing view. The overloads without a
 * component fill in DataBindingUtil's default component and then call the deprecated overloads.
 * Those pass the fixed layout R.layout.item_prescribe to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an existing view. The class is abstract: a concrete subclass collects
 * the inflated views and hands them to the protected constructor, which stores each one in a final
 * field. Callers then reach views through these fields instead of looking them up by id.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.view.ColumnRadioGroup;

public abstract class ItemPrescribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout dosageChildLayout;

  @NonNull
  public final RadioButton dosageChildRb1;

  @NonNull
  public final RadioButton dosageChildRb2;

  @NonNull
  public final RadioButton dosageChildRb3;

  @NonNull
  public final RadioButton dosageChildRb4;

  @NonNull
  public final RadioButton dosageChildRb5;

  @NonNull
  public final RadioButton dosageChildRb6;

  @NonNull
  public final ColumnRadioGroup dosageChildRg;

  @NonNull
  public final TextView dosageChildTitleTv;

  @NonNull
  public final LinearLayout dosageChildTypeLayout;

  @NonNull
  public final LineView dosageLine;

  @NonNull
  public final RadioButton dosageRbFj;

  @NonNull
  public final RadioButton dosageRbGf;

  @NonNull
  public final RadioButton dosageRbJn;

  @NonNull
  public final RadioButton dosageRbMw;

  @NonNull
  public final RadioButton dosageRbSw;

  @NonNull
  public final RadioButton dosageRbTj;

  /**
   * Typed as the app's ColumnRadioGroup, the same class as dosageChildRg, whereas medicineTimeRg
   * below is a plain RadioGroup.
   */
  @NonNull
  public final ColumnRadioGroup dosageRg;

  @NonNull
  public final TextView dosageTipTv;

  @NonNull
  public final LinearLayout dosageTypeLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ConstraintLayout medicalEditLayout;

  @NonNull
  public final ConstraintLayout medicineAvoidLayout;

  @NonNull
  public final ImageView medicineAvoidRightArrowIv;

  @NonNull
  public final TextView medicineAvoidTagTv;

  @NonNull
  public final TextView medicineAvoidTv;

  @NonNull
  public final ImageView medicineEditRightArrowIv;

  @NonNull
  public final TextView medicineEditTagTv;

  @NonNull
  public final TextView medicineEditTv;

  @NonNull
  public final ConstraintLayout medicineMethodLayout;

  @NonNull
  public final ImageView medicineMethodRightArrowIv;

  @NonNull
  public final TextView medicineMethodTagTv;

  @NonNull
  public final TextView medicineMethodTv;

  @NonNull
  public final LinearLayout medicineOtherConfigLayout;

  @NonNull
  public final RecyclerView medicineRecyclerView;

  @NonNull
  public final EditText medicineRemarkEt;

  @NonNull
  public final ConstraintLayout medicineRemarkLayout;

  @NonNull
  public final TextView medicineRemarkTagTv;

  @NonNull
  public final RadioButton medicineTimeCustomRb;

  @NonNull
  public final EditText medicineTimeEt;

  @NonNull
  public final ConstraintLayout medicineTimeLayout;

  @NonNull
  public final RadioButton medicineTimeNormalRb;

  @NonNull
  public final RadioGroup medicineTimeRg;

  @NonNull
  public final TextView medicineTimeTagTv;

  @NonNull
  public final TextView medicineTimeTv;

  /**
   * Declared as an ImageView even though its name ends in Tv, so only ImageView methods are
   * available on it; a setText call on this field will not compile.
   */
  @NonNull
  public final ImageView medicineTitleTv;

  @NonNull
  public final LinearLayout medicineTjConfigLayout;

  @NonNull
  public final TextView otherConfigDayTv;

  @NonNull
  public final TextView otherConfigDesTv;

  @NonNull
  public final EditText otherConfigEt1;

  @NonNull
  public final EditText otherConfigEt2;

  @NonNull
  public final TextView otherConfigEt2UnitTv;

  @NonNull
  public final LinearLayout otherConfigSizeLayout;

  @NonNull
  public final TextView otherConfigSizeTv;

  @NonNull
  public final TextView otherConfigWeightTv;

  @NonNull
  public final ConstraintLayout prescribeContentLayout;

  /**
   * Typed only as View, so any call specific to a subclass needs a cast first.
   */
  @NonNull
  public final View prescribeNameIndicator;

  @NonNull
  public final ConstraintLayout prescribeNameLayout;

  @NonNull
  public final TextView prescribeTitleTv;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView templateTv;

  @NonNull
  public final EditText tjTotalEt1;

  @NonNull
  public final EditText tjTotalEt2;

  @NonNull
  public final EditText tjTotalEt3;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its slot
   * casts in exactly this order. Adding, removing or reordering a parameter here must be matched
   * there, or views land in the wrong fields or fail their casts.
   */
  protected ItemPrescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, LinearLayout dosageChildLayout, RadioButton dosageChildRb1,
      RadioButton dosageChildRb2, RadioButton dosageChildRb3, RadioButton dosageChildRb4,
      RadioButton dosageChildRb5, RadioButton dosageChildRb6, ColumnRadioGroup dosageChildRg,
      TextView dosageChildTitleTv, LinearLayout dosageChildTypeLayout, LineView dosageLine,
      RadioButton dosageRbFj, RadioButton dosageRbGf, RadioButton dosageRbJn, RadioButton dosageRbMw,
      RadioButton dosageRbSw, RadioButton dosageRbTj, ColumnRadioGroup dosageRg, TextView dosageTipTv,
      LinearLayout dosageTypeLayout, LinearLayout editLayout, ConstraintLayout medicalEditLayout,
      ConstraintLayout medicineAvoidLayout, ImageView medicineAvoidRightArrowIv,
      TextView medicineAvoidTagTv, TextView medicineAvoidTv, ImageView medicineEditRightArrowIv,
      TextView medicineEditTagTv, TextView medicineEditTv, ConstraintLayout medicineMethodLayout,
      ImageView medicineMethodRightArrowIv, TextView medicineMethodTagTv, TextView medicineMethodTv,
      LinearLayout medicineOtherConfigLayout, RecyclerView medicineRecyclerView,
      EditText medicineRemarkEt, ConstraintLayout medicineRemarkLayout, TextView medicineRemarkTagTv,
      RadioButton medicineTimeCustomRb, EditText medicineTimeEt, ConstraintLayout medicineTimeLayout,
      RadioButton medicineTimeNormalRb, RadioGroup medicineTimeRg, TextView medicineTimeTagTv,
      TextView medicineTimeTv, ImageView medicineTitleTv, LinearLayout medicineTjConfigLayout,
      TextView otherConfigDayTv, TextView otherConfigDesTv, EditText otherConfigEt1,
      EditText otherConfigEt2, TextView otherConfigEt2UnitTv, LinearLayout otherConfigSizeLayout,
      TextView otherConfigSizeTv, TextView otherConfigWeightTv, ConstraintLayout prescribeContentLayout,
      View prescribeNameIndicator, ConstraintLayout prescribeNameLayout, TextView prescribeTitleTv,
      TextView showTv, TextView templateTv, EditText tjTotalEt1, EditText tjTotalEt2,
      EditText tjTotalEt3) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // concrete subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.dosageChildLayout = dosageChildLayout;
    this.dosageChildRb1 = dosageChildRb1;
    this.dosageChildRb2 = dosageChildRb2;
    this.dosageChildRb3 = dosageChildRb3;
    this.dosageChildRb4 = dosageChildRb4;
    this.dosageChildRb5 = dosageChildRb5;
    this.dosageChildRb6 = dosageChildRb6;
    this.dosageChildRg = dosageChildRg;
    this.dosageChildTitleTv = dosageChildTitleTv;
    this.dosageChildTypeLayout = dosageChildTypeLayout;
    this.dosageLine = dosageLine;
    this.dosageRbFj = dosageRbFj;
    this.dosageRbGf = dosageRbGf;
    this.dosageRbJn = dosageRbJn;
    this.dosageRbMw = dosageRbMw;
    this.dosageRbSw = dosageRbSw;
    this.dosageRbTj = dosageRbTj;
    this.dosageRg = dosageRg;
    this.dosageTipTv = dosageTipTv;
    this.dosageTypeLayout = dosageTypeLayout;
    this.editLayout = editLayout;
    this.medicalEditLayout = medicalEditLayout;
    this.medicineAvoidLayout = medicineAvoidLayout;
    this.medicineAvoidRightArrowIv = medicineAvoidRightArrowIv;
    this.medicineAvoidTagTv = medicineAvoidTagTv;
    this.medicineAvoidTv = medicineAvoidTv;
    this.medicineEditRightArrowIv = medicineEditRightArrowIv;
    this.medicineEditTagTv = medicineEditTagTv;
    this.medicineEditTv = medicineEditTv;
    this.medicineMethodLayout = medicineMethodLayout;
    this.medicineMethodRightArrowIv = medicineMethodRightArrowIv;
    this.medicineMethodTagTv = medicineMethodTagTv;
    this.medicineMethodTv = medicineMethodTv;
    this.medicineOtherConfigLayout = medicineOtherConfigLayout;
    this.medicineRecyclerView = medicineRecyclerView;
    this.medicineRemarkEt = medicineRemarkEt;
    this.medicineRemarkLayout = medicineRemarkLayout;
    this.medicineRemarkTagTv = medicineRemarkTagTv;
    this.medicineTimeCustomRb = medicineTimeCustomRb;
    this.medicineTimeEt = medicineTimeEt;
    this.medicineTimeLayout = medicineTimeLayout;
    this.medicineTimeNormalRb = medicineTimeNormalRb;
    this.medicineTimeRg = medicineTimeRg;
    this.medicineTimeTagTv = medicineTimeTagTv;
    this.medicineTimeTv = medicineTimeTv;
    this.medicineTitleTv = medicineTitleTv;
    this.medicineTjConfigLayout = medicineTjConfigLayout;
    this.otherConfigDayTv = otherConfigDayTv;
    this.otherConfigDesTv = otherConfigDesTv;
    this.otherConfigEt1 = otherConfigEt1;
    this.otherConfigEt2 = otherConfigEt2;
    this.otherConfigEt2UnitTv = otherConfigEt2UnitTv;
    this.otherConfigSizeLayout = otherConfigSizeLayout;
    this.otherConfigSizeTv = otherConfigSizeTv;
    this.otherConfigWeightTv = otherConfigWeightTv;
    this.prescribeContentLayout = prescribeContentLayout;
    this.prescribeNameIndicator = prescribeNameIndicator;
    this.prescribeNameLayout = prescribeNameLayout;
    this.prescribeTitleTv = prescribeTitleTv;
    this.showTv = showTv;
    this.templateTv = templateTv;
    this.tjTotalEt1 = tjTotalEt1;
    this.tjTotalEt2 = tjTotalEt2;
    this.tjTotalEt3 = tjTotalEt3;
  }

  /**
   * With attachToRoot true, the inflated item is added to root. Passing the parent with false
   * still resolves the root's layout params against that parent, which list items usually need.
   */
  @NonNull
  public static ItemPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument supplies instance binding adapters; the layout id is fixed, so this
   * overload can only produce item_prescribe.
   */
  @NonNull
  @Deprecated
  public static ItemPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeBinding>inflateInternal(inflater, R.layout.item_prescribe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * are not resolved against any container.
   */
  @NonNull
  public static ItemPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeBinding>inflateInternal(inflater, R.layout.item_prescribe, null, false, component);
  }

  /**
   * The view must be the root of an item_prescribe layout, because the layout id passed on is
   * fixed.
   */
  public static ItemPrescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base type.
    return (ItemPrescribeBinding)bind(component, view, R.layout.item_prescribe);
  }
}
