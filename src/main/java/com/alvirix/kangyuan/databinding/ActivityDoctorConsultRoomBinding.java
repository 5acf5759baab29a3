/*
 * Exposes the views of the activity_doctor_consult_room layout as final fields and keeps the
 * DoctorScheduleModel variable that the layout's expressions read. Static inflate and bind methods
 * resolve the layout id through ViewDataBinding. ViewDataBinding constructs the concrete subclass,
 * which supplies the views and implements setModel. The model is held in the protected mModel
 * field, which only the subclass writes. getModel returns whatever was last set, or null before
 * any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvorio.lib_base.view.DisperseAlignTextView;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public abstract class ActivityDoctorConsultRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final DisperseAlignTextView consultFeeTagTv;

  @NonNull
  public final TextView consultFeeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView finishAppointIv;

  @NonNull
  public final TextView finishAppointNumberTv;

  @NonNull
  public final TextView finishAppointTv;

  @NonNull
  public final ConstraintLayout finishLayout;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView noFinishAppointIv;

  @NonNull
  public final TextView noFinishAppointNumberTv;

  @NonNull
  public final TextView noFinishAppointTv;

  @NonNull
  public final ConstraintLayout noFinishLayout;

  @NonNull
  public final DisperseAlignTextView scheduleTimeTagTv;

  @NonNull
  public final TextView scheduleTimeTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final ConstraintLayout statisticsLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ImageView todayAppointIv;

  @NonNull
  public final ConstraintLayout todayAppointLayout;

  @NonNull
  public final TextView todayAppointNumberTv;

  @NonNull
  public final TextView todayAppointTv;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userNumberTv;

  @NonNull
  public final RecyclerView userRecyclerView;

  @Bindable
  protected DoctorScheduleModel mModel;

  /**
   * Stores each located view exactly as passed, so the subclass must supply them in this parameter
   * order. _localFieldCount reserves the observable slots used to watch fields of the model.
   */
  protected ActivityDoctorConsultRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageTv, ImageView backBtn, DisperseAlignTextView consultFeeTagTv,
      TextView consultFeeTv, TextView dateTv, ImageView finishAppointIv, TextView finishAppointNumberTv,
      TextView finishAppointTv, ConstraintLayout finishLayout, ImageView genderIv,
      RoundedImageView headerIv, ConstraintLayout infoLayout, TextView nameTv,
      ImageView noFinishAppointIv, TextView noFinishAppointNumberTv, TextView noFinishAppointTv,
      ConstraintLayout noFinishLayout, DisperseAlignTextView scheduleTimeTagTv,
      TextView scheduleTimeTv, TextView startTv, ConstraintLayout statisticsLayout,
      MultipleStatusView statusView, ImageView todayAppointIv, ConstraintLayout todayAppointLayout,
      TextView todayAppointNumberTv, TextView todayAppointTv, ConstraintLayout userInfoLayout,
      TextView userNumberTv, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.backBtn = backBtn;
    this.consultFeeTagTv = consultFeeTagTv;
    this.consultFeeTv = consultFeeTv;
    this.dateTv = dateTv;
    this.finishAppointIv = finishAppointIv;
    this.finishAppointNumberTv = finishAppointNumberTv;
    this.finishAppointTv = finishAppointTv;
    this.finishLayout = finishLayout;
    this.genderIv = genderIv;
    this.headerIv = headerIv;
    this.infoLayout = infoLayout;
    this.nameTv = nameTv;
    this.noFinishAppointIv = noFinishAppointIv;
    this.noFinishAppointNumberTv = noFinishAppointNumberTv;
    this.noFinishAppointTv = noFinishAppointTv;
    this.noFinishLayout = noFinishLayout;
    this.scheduleTimeTagTv = scheduleTimeTagTv;
    this.scheduleTimeTv = scheduleTimeTv;
    this.startTv = startTv;
    this.statisticsLayout = statisticsLayout;
    this.statusView = statusView;
    this.todayAppointIv = todayAppointIv;
    this.todayAppointLayout = todayAppointLayout;
    this.todayAppointNumberTv = todayAppointNumberTv;
    this.todayAppointTv = todayAppointTv;
    this.userInfoLayout = userInfoLayout;
    this.userNumberTv = userNumberTv;
    this.userRecyclerView = userRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   * The value may be null.
   */
  public abstract void setModel(@Nullable DoctorScheduleModel model);

  @Nullable
  public DoctorScheduleModel getModel() {
    // Returns the stored reference, so a caller sees the same instance last passed to setModel.
    return mModel;
  }

  @NonNull
  public static ActivityDoctorConsultRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityDoctorConsultRoomBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorConsultRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityDoctorConsultRoomBinding>inflateInternal(inflater, R.layout.activity_doctor_consult_room, null, false, component);
  }

  public static ActivityDoctorConsultRoomBinding bind(@NonNull View view) {
    // Builds the binding from a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorConsultRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding selects the binding by layout id, so a view from another layout does not
    // yield this type.
    return (ActivityDoctorConsultRoomBinding)bind(component, view, R.layout.activity_doctor_consult_room);
  }
}
