/*
 * Declares the binding type for the teacher-relation screen. It holds five view references fixed
 * at construction and offers static factories that inflate or bind the activity_teacher_relation
 * layout. Each convenience inflate or bind passes DataBindingUtil's default component to its
 * deprecated counterpart. Only those counterparts call into ViewDataBinding, so the layout id
 * appears in three places that must change together.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvorio.lib_base.components.magicindicator.MagicIndicator;
import com.alvirix.kangyuan.R;

public abstract class ActivityTeacherRelationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every field is final and set once here. The subclass passes views in this exact order, so
   * reordering the parameters means changing its call too.
   */
  protected ActivityTeacherRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, ImageView backBtn, MagicIndicator indicator,
      ConstraintLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.backBtn = backBtn;
    this.indicator = indicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the cast relies on this layout
    // id mapping to this binding type.
    return (ActivityTeacherRelationBinding)ViewDataBinding.<ActivityTeacherRelationBinding>inflateInternal(inflater, R.layout.activity_teacher_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to anything and takes no
    // layout params from a parent.
    return (ActivityTeacherRelationBinding)ViewDataBinding.<ActivityTeacherRelationBinding>inflateInternal(inflater, R.layout.activity_teacher_relation, null, false, component);
  }

  public static ActivityTeacherRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from activity_teacher_relation for the
    // cast to hold.
    return (ActivityTeacherRelationBinding)bind(component, view, R.layout.activity_teacher_relation);
  }
}
