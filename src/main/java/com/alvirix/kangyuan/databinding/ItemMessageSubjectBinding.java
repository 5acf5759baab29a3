/*
 * Wraps the message-subject list-item layout in a typed binding whose six final fields expose its
 * identified views: a FrameLayout, an ImageView and four text views. Callers obtain an instance
 * through the static inflate methods or by calling bind on an existing view tree, and the
 * ViewDataBinding base class constructs the concrete subclass in either case. The constructor does
 * nothing beyond storing what it receives, so which view each field holds follows the subclass's
 * argument order.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

/**
 * Typed view holder for R.layout.item_message_subject. Each public field is a view with an id in that layout,
 * set once in the constructor and never reassigned.
 */
public abstract class ItemMessageSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unReadCountTv;

  /**
   * Arguments arrive in alphabetical field order, the order the subclass passes its casts in.
   */
  protected ItemMessageSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView headIv, FrameLayout headLayout, TextView timeTv,
      TextView titleTv, TextView unReadCountTv) {
    // Hands the local field count to the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headIv = headIv;
    this.headLayout = headLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unReadCountTv = unReadCountTv;
  }

  @NonNull
  public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the item to root; false uses root only for layout parameters,
    // leaving attachment to the caller.
    return ViewDataBinding.<ItemMessageSubjectBinding>inflateInternal(inflater, R.layout.item_message_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemMessageSubjectBinding>inflateInternal(inflater, R.layout.item_message_subject, null, false, component);
  }

  public static ItemMessageSubjectBinding bind(@NonNull View view) {
    // Expects the root view of this item layout and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this same layout resource.
    return (ItemMessageSubjectBinding)bind(component, view, R.layout.item_message_subject);
  }
}
