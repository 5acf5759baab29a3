/*
 * Declares the typed handle for the fragment_main_mine layout: one public final field per exposed
 * view, plus static factories that inflate the layout or wrap an existing view tree. Unlike the
 * home binding it declares no bindable variable, so it has no setModel or getModel, and callers
 * fill the views directly through these fields. Every factory ends in the data binding library's
 * inflateInternal or bind with R.layout.fragment_main_mine. The library then supplies the concrete
 * subclass, which calls the protected constructor with the views in parameter order.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

/**
 * Abstract; a concrete subclass built by the data binding library locates the views and passes
 * them up through the constructor, while callers keep this type.
 */
public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consultFeeIv;

  @NonNull
  public final ConstraintLayout consultFeeLayout;

  @NonNull
  public final TextView consultFeeTv;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final TextView expertTv;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references without containing
   * them as children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView headerBgIv;

  /**
   * RoundedImageView is an ImageView subclass from a third-party library, so it can stand wherever
   * an ImageView is expected.
   */
  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView inviteDoctorIv;

  @NonNull
  public final ConstraintLayout inviteDoctorLayout;

  @NonNull
  public final TextView inviteDoctorTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout medicalFileNumLayout;

  @NonNull
  public final TextView medicalFileNumTv;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView moneyTagTv;

  @NonNull
  public final TextView moneyTitleTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView moneyVisibilityIv;

  @NonNull
  public final TextView monthIncomeTagTv;

  @NonNull
  public final TextView monthIncomeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout patientNumLayout;

  @NonNull
  public final TextView patientNumTv;

  @NonNull
  public final LinearLayout prescribeNumLayout;

  @NonNull
  public final TextView prescribeNumTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ConstraintLayout scheduleSetLayout;

  @NonNull
  public final ImageView serviceCenterIv;

  @NonNull
  public final ConstraintLayout serviceCenterLayout;

  @NonNull
  public final TextView serviceCenterTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView teacherIv;

  @NonNull
  public final ConstraintLayout teacherLayout;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final LinearLayout templateNumLayout;

  @NonNull
  public final TextView templateNumTv;

  @NonNull
  public final ImageView videoConsultIv;

  @NonNull
  public final TextView videoConsultTv;

  /**
   * Views arrive positionally, in the alphabetical order of the field names, so a subclass must
   * pass its casts in exactly this order; swapping two arguments of the same type would compile
   * but bind the wrong views. _localFieldCount sets how many observable slots the base class
   * reserves.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consultFeeIv, ConstraintLayout consultFeeLayout, TextView consultFeeTv,
      TextView copyrightTv, TextView expertTv, Flow flow, ImageView headerBgIv,
      RoundedImageView headerIv, ConstraintLayout headerLayout, ImageView inviteDoctorIv,
      ConstraintLayout inviteDoctorLayout, TextView inviteDoctorTv, TextView levelTv,
      LinearLayout lineLayout, LinearLayout medicalFileNumLayout, TextView medicalFileNumTv,
      ConstraintLayout moneyLayout, TextView moneyTagTv, TextView moneyTitleTv, TextView moneyTv,
      ImageView moneyVisibilityIv, TextView monthIncomeTagTv, TextView monthIncomeTv,
      TextView nameTv, LinearLayout patientNumLayout, TextView patientNumTv,
      LinearLayout prescribeNumLayout, TextView prescribeNumTv, ImageView qrCodeIv,
      ConstraintLayout scheduleSetLayout, ImageView serviceCenterIv,
      ConstraintLayout serviceCenterLayout, TextView serviceCenterTv, ImageView settingIv,
      ConstraintLayout settingLayout, TextView settingTv, ImageView statusIv,
      LinearLayout statusLayout, TextView statusTv, ImageView teacherIv,
      ConstraintLayout teacherLayout, TextView teacherTv, LinearLayout templateNumLayout,
      TextView templateNumTv, ImageView videoConsultIv, TextView videoConsultTv) {
    // Java requires this call first; the base class records the root and binding component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.consultFeeIv = consultFeeIv;
    this.consultFeeLayout = consultFeeLayout;
    this.consultFeeTv = consultFeeTv;
    this.copyrightTv = copyrightTv;
    this.expertTv = expertTv;
    this.flow = flow;
    this.headerBgIv = headerBgIv;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.inviteDoctorIv = inviteDoctorIv;
    this.inviteDoctorLayout = inviteDoctorLayout;
    this.inviteDoctorTv = inviteDoctorTv;
    this.levelTv = levelTv;
    this.lineLayout = lineLayout;
    this.medicalFileNumLayout = medicalFileNumLayout;
    this.medicalFileNumTv = medicalFileNumTv;
    this.moneyLayout = moneyLayout;
    this.moneyTagTv = moneyTagTv;
    this.moneyTitleTv = moneyTitleTv;
    this.moneyTv = moneyTv;
    this.moneyVisibilityIv = moneyVisibilityIv;
    this.monthIncomeTagTv = monthIncomeTagTv;
    this.monthIncomeTv = monthIncomeTv;
    this.nameTv = nameTv;
    this.patientNumLayout = patientNumLayout;
    this.patientNumTv = patientNumTv;
    this.prescribeNumLayout = prescribeNumLayout;
    this.prescribeNumTv = prescribeNumTv;
    this.qrCodeIv = qrCodeIv;
    this.scheduleSetLayout = scheduleSetLayout;
    this.serviceCenterIv = serviceCenterIv;
    this.serviceCenterLayout = serviceCenterLayout;
    this.serviceCenterTv = serviceCenterTv;
    this.settingIv = settingIv;
    this.settingLayout = settingLayout;
    this.settingTv = settingTv;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.teacherIv = teacherIv;
    this.teacherLayout = teacherLayout;
    this.teacherTv = teacherTv;
    this.templateNumLayout = templateNumLayout;
    this.templateNumTv = templateNumTv;
    this.videoConsultIv = videoConsultIv;
    this.videoConsultTv = videoConsultTv;
  }

  /**
   * Uses the library's default DataBindingComponent; with attachToRoot true the inflated tree
   * joins root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant for callers that pass their own binding component; inflateInternal inflates
   * fragment_main_mine and returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added to a
   * view hierarchy.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, which the single-argument overload relies on.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so this cast holds only when the view
    // came from the fragment_main_mine layout.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
