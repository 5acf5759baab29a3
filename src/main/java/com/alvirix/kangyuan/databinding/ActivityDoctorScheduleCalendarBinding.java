/*
 * Declares the public binding type for the activity_doctor_schedule_calendar layout. It has one
 * final field per referenced view, a bindable DoctorScheduleModel variable, and static factories
 * that inflate the layout or bind an existing view. The constructor stores only the views. The
 * model arrives later through setModel, which a concrete subclass implements, and is read back
 * through getModel. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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

import com.haibin.calendarview.CalendarView;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public abstract class ActivityDoctorScheduleCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout calendarDateLayout;

  @NonNull
  public final TextView calendarDateTv;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView infoTipIv;

  @NonNull
  public final TextView infoTipTv;

  @NonNull
  public final TextView setDateTv;

  @NonNull
  public final TextView setTimeAllTv;

  @NonNull
  public final TextView setTimeAmTv;

  @NonNull
  public final TextView setTimePmTv;

  @NonNull
  public final TextView setTimeRestTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTypeTv;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todayTagTv;

  @NonNull
  public final ImageView updateCloseIv;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final ImageView updateOpenIv;

  @NonNull
  public final ImageView updateScheduleTagIv;

  @NonNull
  public final TextView updateScheduleTagTv;

  @Bindable
  protected DoctorScheduleModel mModel;

  /**
   * Parameters follow the fields' alphabetical order. If a subclass swaps two views of the same
   * type, the code compiles but each field binds to the wrong view.
   */
  protected ActivityDoctorScheduleCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView bgIv, LinearLayout calendarDateLayout,
      TextView calendarDateTv, CalendarView calendarView, ImageView infoTipIv, TextView infoTipTv,
      TextView setDateTv, TextView setTimeAllTv, TextView setTimeAmTv, TextView setTimePmTv,
      TextView setTimeRestTv, ImageView settingIv, MultipleStatusView statusView, TextView timeTv,
      TextView timeTypeTv, ConstraintLayout tipLayout, ConstraintLayout titleLayout,
      TextView titleTv, TextView todayTagTv, ImageView updateCloseIv, ConstraintLayout updateLayout,
      ImageView updateOpenIv, ImageView updateScheduleTagIv, TextView updateScheduleTagTv) {
    // Only the local field count reaches the base class. The model is not a constructor argument,
    // so mModel starts null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgIv = bgIv;
    this.calendarDateLayout = calendarDateLayout;
    this.calendarDateTv = calendarDateTv;
    this.calendarView = calendarView;
    this.infoTipIv = infoTipIv;
    this.infoTipTv = infoTipTv;
    this.setDateTv = setDateTv;
    this.setTimeAllTv = setTimeAllTv;
    this.setTimeAmTv = setTimeAmTv;
    this.setTimePmTv = setTimePmTv;
    this.setTimeRestTv = setTimeRestTv;
    this.settingIv = settingIv;
    this.statusView = statusView;
    this.timeTv = timeTv;
    this.timeTypeTv = timeTypeTv;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.todayTagTv = todayTagTv;
    this.updateCloseIv = updateCloseIv;
    this.updateLayout = updateLayout;
    this.updateOpenIv = updateOpenIv;
    this.updateScheduleTagIv = updateScheduleTagIv;
    this.updateScheduleTagTv = updateScheduleTagTv;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null as the model.
   */
  public abstract void setModel(@Nullable DoctorScheduleModel Model);

  /**
   * Returns the stored reference itself, and returns null before any model has been set.
   */
  @Nullable
  public DoctorScheduleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDoctorScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached with no parent layout
    // params.
    return ViewDataBinding.<ActivityDoctorScheduleCalendarBinding>inflateInternal(inflater, R.layout.activity_doctor_schedule_calendar, null, false, component);
  }

  @NonNull
  public static ActivityDoctorScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorScheduleCalendarBinding>inflateInternal(inflater, R.layout.activity_doctor_schedule_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorScheduleCalendarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorScheduleCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data binding mapper returning this layout's binding class for
    // R.layout.activity_doctor_schedule_calendar.
    return (ActivityDoctorScheduleCalendarBinding)bind(component, view, R.layout.activity_doctor_schedule_calendar);
  }
}
