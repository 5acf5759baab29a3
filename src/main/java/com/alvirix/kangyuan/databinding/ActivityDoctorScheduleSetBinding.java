/*
 * Abstract binding for the activity_doctor_schedule_set layout. It holds final references to the
 * layout's views plus the bindable DoctorScheduleModel, and offers static inflate and bind
 * factories. Each factory hands the layout resource to ViewDataBinding, which builds the concrete
 * binding object for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Subclasses must implement setModel so that
 * storing a model also schedules a rebind.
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

import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public abstract class ActivityDoctorScheduleSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout amTimeLayout;

  @NonNull
  public final TextView amTimeTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ConstraintLayout intervalTimeLayout;

  @NonNull
  public final TextView intervalTimeTv;

  @NonNull
  public final ConstraintLayout pmTimeLayout;

  @NonNull
  public final TextView pmTimeTv;

  @NonNull
  public final ConstraintLayout receiveNumberLayout;

  @NonNull
  public final TextView receiveNumberTagTv;

  @NonNull
  public final TextView receiveNumberTv;

  @NonNull
  public final ImageView rightArrowIv1;

  @NonNull
  public final ImageView rightArrowIv2;

  @NonNull
  public final ImageView rightArrowIv3;

  @NonNull
  public final ImageView rightArrowIv4;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ImageView timeTagIv;

  @NonNull
  public final TextView timeTagTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setModel and read back through getModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected DoctorScheduleModel mModel;

  /**
   * The subclass passes views in exactly this parameter order. Adding or reordering a view means
   * changing both constructors together, or fields receive the wrong views.
   */
  protected ActivityDoctorScheduleSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amTimeLayout, TextView amTimeTv, ImageView backBtn, ImageView bgIv,
      ConstraintLayout intervalTimeLayout, TextView intervalTimeTv, ConstraintLayout pmTimeLayout,
      TextView pmTimeTv, ConstraintLayout receiveNumberLayout, TextView receiveNumberTagTv,
      TextView receiveNumberTv, ImageView rightArrowIv1, ImageView rightArrowIv2,
      ImageView rightArrowIv3, ImageView rightArrowIv4, MultipleStatusView statusView,
      ImageView timeTagIv, TextView timeTagTv, ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.amTimeLayout = amTimeLayout;
    this.amTimeTv = amTimeTv;
    this.backBtn = backBtn;
    this.bgIv = bgIv;
    this.intervalTimeLayout = intervalTimeLayout;
    this.intervalTimeTv = intervalTimeTv;
    this.pmTimeLayout = pmTimeLayout;
    this.pmTimeTv = pmTimeTv;
    this.receiveNumberLayout = receiveNumberLayout;
    this.receiveNumberTagTv = receiveNumberTagTv;
    this.receiveNumberTv = receiveNumberTv;
    this.rightArrowIv1 = rightArrowIv1;
    this.rightArrowIv2 = rightArrowIv2;
    this.rightArrowIv3 = rightArrowIv3;
    this.rightArrowIv4 = rightArrowIv4;
    this.statusView = statusView;
    this.timeTagIv = timeTagIv;
    this.timeTagTv = timeTagTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Nullable
  public DoctorScheduleModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the model in mModel and request a rebind. Passing null is allowed and
   * clears the bound status.
   */
  public abstract void setModel(@Nullable DoctorScheduleModel model);

  @NonNull
  public static ActivityDoctorScheduleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then follows the same path as the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere, and
    // the caller must add it, for example as the activity's content view.
    return ViewDataBinding.<ActivityDoctorScheduleSetBinding>inflateInternal(inflater, R.layout.activity_doctor_schedule_set, null, false, component);
  }

  @NonNull
  public static ActivityDoctorScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDoctorScheduleSetBinding>inflateInternal(inflater, R.layout.activity_doctor_schedule_set, root, attachToRoot, component);
  }

  public static ActivityDoctorScheduleSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorScheduleSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast is needed because the base
    // bind returns ViewDataBinding.
    return (ActivityDoctorScheduleSetBinding)bind(component, view, R.layout.activity_doctor_schedule_set);
  }
}
