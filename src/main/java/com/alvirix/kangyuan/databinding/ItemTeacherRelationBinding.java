/*
 * Gives callers a typed handle on the item_teacher_relation layout, whose named views are seven
 * TextViews and one RoundedImageView from the roundedimageview library. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads reach the
 * library's bind for a view already inflated from the layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.item_teacher_relation. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemTeacherRelationBinding extends ViewDataBinding {
  /**
   * Each field holds the view found by its matching id and is final, so the binding never points
   * at a different view later.
   */
  @NonNull
  public final TextView defaultTv;

  /**
   * The only field that is not a TextView.
   */
  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView skillTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemTeacherRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView defaultTv, RoundedImageView headerIv, TextView leftTv, TextView levelTv,
      TextView nameTv, TextView rightTv, TextView skillTv, TextView statusTv) {
    // Eight views come in alphabetical order; seven share the TextView type, so a subclass passing
    // them in another order would compile and fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTv = defaultTv;
    this.headerIv = headerIv;
    this.leftTv = leftTv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.rightTv = rightTv;
    this.skillTv = skillTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ItemTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemTeacherRelationBinding>inflateInternal(inflater, R.layout.item_teacher_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters and is not attached.
    return ViewDataBinding.<ItemTeacherRelationBinding>inflateInternal(inflater, R.layout.item_teacher_relation, null, false, component);
  }

  public static ItemTeacherRelationBinding bind(@NonNull View view) {
    // Fills in the default component for binding a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding type to this layout's type.
    return (ItemTeacherRelationBinding)bind(component, view, R.layout.item_teacher_relation);
  }
}
