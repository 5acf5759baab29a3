/*
 * Holds typed references to the city picker screen's views plus a @Bindable CityPickerModel slot,
 * leaving setModel to the subclass. Every inflate and bind overload ends in the data-binding
 * runtime with R.layout.activity_city_picker, which lib_common's DataBinderMapperImpl resolves to
 * ActivityCityPickerBindingImpl. That subclass maps the views, passes them to this constructor,
 * and writes mModel in setModel, which getModel then reads.
 */
package com.evvara.yola.lib_common.databinding;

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

import com.alvorio.lib_base.view.MultipleStatusView;
import com.evvara.yola.lib_common.R;
import com.evvara.yola.lib_common.city_picker.CityPickerModel;

/**
 * Typed view holder for R.layout.activity_city_picker. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final TextView currentTagTv;

  @NonNull
  public final RecyclerView districtRecyclerView;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setModel is called; getModel returns whatever was last stored here.
   */
  @Bindable
  protected CityPickerModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RecyclerView cityRecyclerView, TextView cityTv,
      LinearLayout currentLayout, TextView currentTagTv, RecyclerView districtRecyclerView,
      RecyclerView provinceRecyclerView, MultipleStatusView statusView,
      ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityCityPickerBindingImpl passes 1, for the model's status field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cityRecyclerView = cityRecyclerView;
    this.cityTv = cityTv;
    this.currentLayout = currentLayout;
    this.currentTagTv = currentTagTv;
    this.districtRecyclerView = districtRecyclerView;
    this.provinceRecyclerView = provinceRecyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by ActivityCityPickerBindingImpl, which stores the model, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable CityPickerModel model);

  @Nullable
  public CityPickerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  public static ActivityCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the mapper for activity_city_picker, so a view whose tag is not
    // layout/activity_city_picker_0 is rejected there with IllegalArgumentException.
    return (ActivityCityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
