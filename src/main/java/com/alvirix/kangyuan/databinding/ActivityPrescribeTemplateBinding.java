/*
 * Holds the views of the prescribe-template screen as public final fields and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload without a component argument forwards to the deprecated overload that takes one,
 * passing DataBindingUtil.getDefaultComponent(). Those overloads hand the layout resource to
 * ViewDataBinding, which returns the concrete subclass that fills the fields. No variables are
 * declared here, so the binding only gives typed access to the views.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvorio.lib_base.components.magicindicator.MagicIndicator;
import com.alvirix.kangyuan.R;

public abstract class ActivityPrescribeTemplateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final com.alvorio.lib_base.components.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stores views the subclass has already located and passes to it in slot order; the subclass
   * passes zero as the local field count because this screen observes no fields, so the base class
   * needs no listener slots.
   */
  protected ActivityPrescribeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, MagicIndicator indicator, EditText searchEt,
      ConstraintLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.indicator = indicator;
    this.searchEt = searchEt;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; with a null root nothing is
   * attached and the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
    // The layout id is the only thing tying this call to this screen; the generic return type lets
    // the result come back as this class without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prescribe_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, reached through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeTemplateBinding>inflateInternal(inflater, R.layout.activity_prescribe_template, null, false, component);
  }

  /**
   * Expects a view inflated from activity_prescribe_template; it forwards the default component so
   * the result matches what inflate would give.
   */
  public static ActivityPrescribeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescribeTemplateBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    return (ActivityPrescribeTemplateBinding)bind(component, view, R.layout.activity_prescribe_template);
  }
}
