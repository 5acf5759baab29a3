/*
 * Gives typed access to the province list item layout: one text view field, container, and the
 * ProvinceBean it shows. The bean lives in mBean and is marked @Bindable, so a change can be
 * announced under BR.bean. The subclass's setBean stores it and schedules a pass, and getBean only
 * reads the field. The inflate and bind overloads inflate or wrap item_province, and they fall
 * back to DataBindingUtil's default component when none is given.
 */
package com.evvara.yola.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;
import com.evvara.yola.lib_common.city_picker.ProvinceBean;

/**
 * Typed view holder for R.layout.item_province. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView container;

  @Bindable
  protected ProvinceBean mBean;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations must store the argument in mBean, or getBean keeps returning the previous
   * bean.
   */
  public abstract void setBean(@Nullable ProvinceBean bean);

  @Nullable
  public ProvinceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, null, false, component);
  }

  public static ItemProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_province, then casts it to this
    // type.
    return (ItemProvinceBinding)bind(component, view, R.layout.item_province);
  }
}
