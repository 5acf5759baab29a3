/*
 * Abstract data binding type for the bottom wheel layout. It holds the title bar views and four
 * WheelView columns, and offers inflate and bind factories. The factories go through
 * ViewDataBinding, which creates the binding for R.layout.fragment_bottom_wheel and hands the
 * resolved views to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.alvorio.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.R;
import com.contrarywind.view.WheelView;

/**
 * Typed view holder for R.layout.fragment_bottom_wheel. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentBottomWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  @NonNull
  public final WheelView wheelView4;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected FragmentBottomWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView sureTv, ConstraintLayout titleLayout, TextView titleTv,
      LinearLayout wheelLayout, WheelView wheelView1, WheelView wheelView2, WheelView wheelView3,
      WheelView wheelView4) {
    // _localFieldCount is the number of observed local fields; FragmentBottomWheelBindingImpl
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.wheelLayout = wheelLayout;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
    this.wheelView4 = wheelView4;
  }

  @NonNull
  public static FragmentBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root when attachToRoot is true; otherwise root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentBottomWheelBinding>inflateInternal(inflater, R.layout.fragment_bottom_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentBottomWheelBinding>inflateInternal(inflater, R.layout.fragment_bottom_wheel, null, false, component);
  }

  public static FragmentBottomWheelBinding bind(@NonNull View view) {
    // view must be the root of a fragment_bottom_wheel layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this layout's binding type.
    return (FragmentBottomWheelBinding)bind(component, view, R.layout.fragment_bottom_wheel);
  }
}
