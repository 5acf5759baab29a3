/*
 * Holds typed references to the views of the item_prescribe_order layout, including tag and value
 * TextView pairs for order number, order time, order amount and consult fee. It also keeps the
 * PrescribeOrderBean for that row. Callers create or attach a binding through the static inflate
 * and bind methods, then pass the bean to setBean, whose body is left to a subclass. getBean
 * returns whatever is currently stored in mBean.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvorio.lib_base.view.DisperseAlignTextView;
import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.bean.PrescribeOrderBean;

public abstract class ItemPrescribeOrderBinding extends ViewDataBinding {
  @NonNull
  public final LineView bottomLineView;

  @NonNull
  public final DisperseAlignTextView consultFeeTagTv;

  @NonNull
  public final TextView consultFeeTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderAmountTagTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderNumberTagTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderTimeTagTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LineView topLineView;

  @NonNull
  public final LineView verticalLineView;

  @Bindable
  protected PrescribeOrderBean mBean;

  /**
   * Stores the seventeen views in alphabetical field order. Eleven of them are plain TextViews, so
   * swapped arguments compile without error and simply put views in the wrong fields.
   */
  protected ItemPrescribeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineView bottomLineView, DisperseAlignTextView consultFeeTagTv, TextView consultFeeTv,
      TextView infoTv, LinearLayout leftLayout, TextView nameTv, TextView orderAmountTagTv,
      TextView orderAmountTv, TextView orderNumberTagTv, TextView orderNumberTv,
      TextView orderTimeTagTv, TextView orderTimeTv, LinearLayout rightLayout, TextView rightTv,
      TextView statusTv, LineView topLineView, LineView verticalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.consultFeeTagTv = consultFeeTagTv;
    this.consultFeeTv = consultFeeTv;
    this.infoTv = infoTv;
    this.leftLayout = leftLayout;
    this.nameTv = nameTv;
    this.orderAmountTagTv = orderAmountTagTv;
    this.orderAmountTv = orderAmountTv;
    this.orderNumberTagTv = orderNumberTagTv;
    this.orderNumberTv = orderNumberTv;
    this.orderTimeTagTv = orderTimeTagTv;
    this.orderTimeTv = orderTimeTv;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.statusTv = statusTv;
    this.topLineView = topLineView;
    this.verticalLineView = verticalLineView;
  }

  public abstract void setBean(@Nullable PrescribeOrderBean bean);

  @Nullable
  public PrescribeOrderBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates the fixed layout R.layout.item_prescribe_order
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeOrderBinding>inflateInternal(inflater, R.layout.item_prescribe_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrescribeOrderBinding>inflateInternal(inflater, R.layout.item_prescribe_order, null, false, component);
  }

  /**
   * The view must be the root of an item_prescribe_order layout, because that layout id is passed
   * on unchanged.
   */
  public static ItemPrescribeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescribeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrescribeOrderBinding)bind(component, view, R.layout.item_prescribe_order);
  }
}
