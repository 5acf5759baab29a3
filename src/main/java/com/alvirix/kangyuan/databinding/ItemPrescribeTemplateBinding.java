/*
 * Gives typed handles to seventeen views of the item_prescribe_template layout: eight TextViews,
 * three LinearLayouts, two plain Views, a RecyclerView, an ImageView, a ConstraintLayout and a
 * ConstraintLayout Group. Static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with that layout id, and bind adopts a tree that already exists.
 * Overloads without a component argument supply DataBindingUtil's default and defer to the
 * deprecated overloads, so every path ends in the same two helpers.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_prescribe_template. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemPrescribeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  /**
   * A ConstraintLayout helper that draws nothing; setting its visibility applies that visibility
   * to each view it references by id, so one call can show or hide several views.
   */
  @NonNull
  public final Group group;

  /**
   * line2 and line3 are typed as plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView medicalRecyclerView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A ConstraintLayout nested inside the item's root, which is itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final TextView scopeTv;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tagTypeTv;

  @NonNull
  public final LinearLayout useLayout;

  @NonNull
  public final TextView useTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemPrescribeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteTv, TextView editTv, Group group, View line2,
      View line3, RecyclerView medicalRecyclerView, ImageView moreIv, LinearLayout moreLayout,
      TextView moreTv, TextView nameTv, ConstraintLayout operateLayout, TextView scopeTv,
      LinearLayout tagLayout, TextView tagTv, TextView tagTypeTv, LinearLayout useLayout,
      TextView useTv) {
    // The superclass receives only the component, the root and the observable field count; all
    // seventeen views stay on this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.group = group;
    this.line2 = line2;
    this.line3 = line3;
    this.medicalRecyclerView = medicalRecyclerView;
    this.moreIv = moreIv;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.nameTv = nameTv;
    this.operateLayout = operateLayout;
    this.scopeTv = scopeTv;
    this.tagLayout = tagLayout;
    this.tagTv = tagTv;
    this.tagTypeTv = tagTypeTv;
    this.useLayout = useLayout;
    this.useTv = useTv;
  }

  @NonNull
  public static ItemPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the item's root gets layout params from that parent
    // without being added to it; true also adds the tree to the parent.
    return ViewDataBinding.<ItemPrescribeTemplateBinding>inflateInternal(inflater, R.layout.item_prescribe_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescribeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to be resolved
    // against.
    return ViewDataBinding.<ItemPrescribeTemplateBinding>inflateInternal(inflater, R.layout.item_prescribe_template, null, false, component);
  }

  public static ItemPrescribeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the binding registered for this layout id as a ViewDataBinding; the cast
    // gives callers this type.
    return (ItemPrescribeTemplateBinding)bind(component, view, R.layout.item_prescribe_template);
  }
}
