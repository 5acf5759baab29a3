/*
 * Gives typed access to the share platform item layout and the PlatformBean it shows. It exposes
 * no view fields; the subclass keeps its image and text views private. The bean lives in mBean and
 * is marked @Bindable, so a change can be announced under BR.bean, and the subclass's setBean
 * stores it and schedules a pass. The inflate and bind overloads inflate or wrap item_platform,
 * and they fall back to DataBindingUtil's default component when none is given.
 */
package com.evvara.yola.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvara.yola.lib_common.R;
import com.evvara.yola.lib_common.share.PlatformBean;

/**
 * Typed view holder for R.layout.item_platform. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPlatformBinding extends ViewDataBinding {
  @Bindable
  protected PlatformBean mBean;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the argument in mBean, or getBean keeps returning the previous
   * bean.
   */
  public abstract void setBean(@Nullable PlatformBean bean);

  @Nullable
  public PlatformBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlatformBinding>inflateInternal(inflater, R.layout.item_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemPlatformBinding>inflateInternal(inflater, R.layout.item_platform, null, false, component);
  }

  public static ItemPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_platform, then casts it to this
    // type.
    return (ItemPlatformBinding)bind(component, view, R.layout.item_platform);
  }
}
