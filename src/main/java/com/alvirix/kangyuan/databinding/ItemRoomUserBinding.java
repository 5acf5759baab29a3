/*
 * Gives callers a typed handle on the item_room_user layout, whose only named view is a
 * RoundedImageView from the roundedimageview library. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach the library's bind
 * for a view already inflated from the layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.item_room_user. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemRoomUserBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped view array, the slot keyed to R.id.header_iv.
   */
  @NonNull
  public final RoundedImageView headerIv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headerIv) {
    // The superclass stores component and root; the subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; with attachToRoot false, root only lends layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, null, false, component);
  }

  public static ItemRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general return type to this layout's binding.
    return (ItemRoomUserBinding)bind(component, view, R.layout.item_room_user);
  }
}
