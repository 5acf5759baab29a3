/*
 * Gives callers a typed handle on the item_room_message layout, whose only named view is a
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads end in the library's bind for a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Typed view holder for R.layout.item_room_message. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemRoomMessageBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the view array the subclass maps, the slot keyed to R.id.message_tv.
   */
  @NonNull
  public final TextView messageTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv) {
    // The superclass keeps the component and root; the local field count is the number of observed
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
  }

  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here; with attachToRoot true the new view is added to root, otherwise root
    // only lends layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemRoomMessageBinding>inflateInternal(inflater, R.layout.item_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemRoomMessageBinding>inflateInternal(inflater, R.layout.item_room_message, null, false, component);
  }

  public static ItemRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this layout's type.
    return (ItemRoomMessageBinding)bind(component, view, R.layout.item_room_message);
  }
}
