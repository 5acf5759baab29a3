/*
 * Declares typed, non-null fields for the five views of the activity_prescribe_order layout that
 * this code needs. It also provides the static inflate and bind entry points that create or attach
 * a binding for that layout. Each non-deprecated overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the real
 * work through ViewDataBinding. The fields are filled once by the constructor, which a concrete
 * subclass calls with views it has already located.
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

public abstract class ActivityPrescribeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies each view already cast. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityPrescribeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, MagicIndicator indicator, EditText searchEt, ConstraintLayout titleLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.indicator = indicator;
    this.searchEt = searchEt;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot have the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_prescribe_order through inflateInternal and returns the binding typed to
   * this class.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderBinding>inflateInternal(inflater, R.layout.activity_prescribe_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes null as the parent and false for attachToRoot, which the one-argument inflate relies
   * on.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescribeOrderBinding>inflateInternal(inflater, R.layout.activity_prescribe_order, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityPrescribeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view was inflated from activity_prescribe_order. A binding of another
   * type would fail the cast with a ClassCastException.
   */
  @Deprecated
  public static ActivityPrescribeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrescribeOrderBinding)bind(component, view, R.layout.activity_prescribe_order);
  }
}
