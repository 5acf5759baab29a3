/*
 * Declares sixteen typed view fields for the patient detail layout and a PatientModel slot, and
 * offers the static inflate and bind entry points tied to R.layout.activity_patient_detail.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call inflateInternal or bind on ViewDataBinding. In the subclass, only
 * statusView and refreshLayout receive values from the model; it sets nothing on the other fields.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvirix.kangyuan.model.PatientModel;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_patient_detail. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityPatientDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout headerInfoLayout;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView historyTagTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout patientMemberLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout prescribeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the Boolean from model.refreshLayout through BindingRefreshLayoutKt.setStatus in the
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives the Status from model.statusViewGlobal through BindingMultipleStatusViewKt.setStatus
   * in the subclass.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PatientModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityPatientDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView genderIv, LinearLayout headerInfoLayout,
      RoundedImageView headerIv, ConstraintLayout headerLayout, TextView historyTagTv,
      TextView infoTv, TextView nameTv, LinearLayout patientMemberLayout, TextView phoneTv,
      LinearLayout prescribeLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, ConstraintLayout titleLayout, TextView titleTv) {
    // The subclass passes 2 here, one slot for each of the two observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow alphabetical field names, and the subclass passes its casts in the same
    // order. For example, backBtn from slot 4 comes first and titleTv from slot 5 comes last.
    this.backBtn = backBtn;
    this.genderIv = genderIv;
    this.headerInfoLayout = headerInfoLayout;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.historyTagTv = historyTagTv;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
    this.patientMemberLayout = patientMemberLayout;
    this.phoneTv = phoneTv;
    this.prescribeLayout = prescribeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable PatientModel model);

  @Nullable
  public PatientModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientDetailBinding>inflateInternal(inflater, R.layout.activity_patient_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the layout is not attached.
    return ViewDataBinding.<ActivityPatientDetailBinding>inflateInternal(inflater, R.layout.activity_patient_detail, null, false, component);
  }

  public static ActivityPatientDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_patient_detail layout, because the cast assumes a
    // binding of this class.
    return (ActivityPatientDetailBinding)bind(component, view, R.layout.activity_patient_detail);
  }
}
