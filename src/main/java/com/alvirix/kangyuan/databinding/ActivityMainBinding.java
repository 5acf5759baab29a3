/*
 * Gives the main layout typed access to a FrameLayout, mainContainer, and five LinearLayouts, plus
 * a MainModel property. inflate builds the tree from R.layout.activity_main, and bind wraps a view
 * already built from it. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take the component. Views are fixed in the
 * constructor, and mModel is set through the abstract setModel and read through getModel.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MainModel;

/**
 * Typed view holder for R.layout.activity_main. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appointLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout hospitalLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final LinearLayout navLayout;

  @Bindable
  protected MainModel mModel;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appointLayout, LinearLayout homeLayout, LinearLayout hospitalLayout,
      FrameLayout mainContainer, LinearLayout mineLayout, LinearLayout navLayout) {
    // Six views arrive in alphabetical field order. Five are LinearLayouts, so a subclass that
    // swapped two of them would compile and silently mix up the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointLayout = appointLayout;
    this.homeLayout = homeLayout;
    this.hospitalLayout = hospitalLayout;
    this.mainContainer = mainContainer;
    this.mineLayout = mineLayout;
    this.navLayout = navLayout;
  }

  /**
   * ActivityMainBindingImpl stores the model, sets dirty bit 0x1, notifies BR.model and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_main, because the result of the lookup by that id is
   * cast to this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
