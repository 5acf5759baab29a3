/*
 * Declares the typed handle for the fragment_main_home layout: one public final field per exposed
 * view, a bindable MainModel slot, and static factories that either inflate the layout or wrap an
 * existing view tree. Every factory ends in the data binding library's inflateInternal or bind
 * with R.layout.fragment_main_home. The library then builds the concrete subclass, such as
 * FragmentMainHomeBindingImpl, which hands the views back through the protected constructor.
 * setModel is left abstract for that subclass, which writes mModel and schedules a rebind;
 * getModel only reads that field back.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvorio.lib_base.view.LineView;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.MainModel;
import com.zhpan.bannerview.BannerViewPager;

import io.github.iamyours.flingappbarlayout.AppBarLayout;

/**
 * Abstract so that a subclass supplies setModel and the code that copies model values into the
 * views, while callers hold this type and reach views through its fields instead of looking them
 * up by id.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView helloIv;

  @NonNull
  public final TextView helloTv;

  @NonNull
  public final RoundedImageView iconIv;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final Flow mainFlow;

  @NonNull
  public final LinearLayout mainNav1;

  @NonNull
  public final LinearLayout mainNav2;

  @NonNull
  public final LinearLayout mainNav3;

  @NonNull
  public final LinearLayout mainNav4;

  @NonNull
  public final LinearLayout medicineLibraryLayout;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final FrameLayout newsMoreLayout;

  @NonNull
  public final ConstraintLayout newsTitleLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout prescribeFileLayout;

  @NonNull
  public final LinearLayout prescribeOrderLayout;

  @NonNull
  public final LinearLayout prescribeTemplateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skillTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTagTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MainModel mModel;

  /**
   * Views arrive positionally, so the parameter order here must match the casts the subclass
   * applies to its bindings array; _localFieldCount is the number of observable slots the base
   * class reserves, and the shown subclass passes 2.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView backBtn, BannerViewPager banner,
      ConstraintLayout cardLayout, ImageView helloIv, TextView helloTv, RoundedImageView iconIv,
      View indicator, TextView inviteTv, TextView levelTv, LineView lineView, Flow mainFlow,
      LinearLayout mainNav1, LinearLayout mainNav2, LinearLayout mainNav3, LinearLayout mainNav4,
      LinearLayout medicineLibraryLayout, ImageView messageBtn, ConstraintLayout messageLayout,
      TextView messageNumTv, TextView nameTv, LinearLayout navLayout,
      FrameLayout newsMoreLayout, ConstraintLayout newsTitleLayout, TextView numberTv,
      LinearLayout prescribeFileLayout, LinearLayout prescribeOrderLayout,
      LinearLayout prescribeTemplateLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView skillTv, ImageView statusIv,
      LinearLayout statusLayout, TextView statusTv, MultipleStatusView statusView,
      ConstraintLayout titleLayout, TextView titleTagTv, TextView titleTv) {
    // Java requires this call first; the base class records the root and binding component and
    // sizes its listener table from _localFieldCount before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backBtn = backBtn;
    this.banner = banner;
    this.cardLayout = cardLayout;
    this.helloIv = helloIv;
    this.helloTv = helloTv;
    this.iconIv = iconIv;
    this.indicator = indicator;
    this.inviteTv = inviteTv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.mainFlow = mainFlow;
    this.mainNav1 = mainNav1;
    this.mainNav2 = mainNav2;
    this.mainNav3 = mainNav3;
    this.mainNav4 = mainNav4;
    this.medicineLibraryLayout = medicineLibraryLayout;
    this.messageBtn = messageBtn;
    this.messageLayout = messageLayout;
    this.messageNumTv = messageNumTv;
    this.nameTv = nameTv;
    this.navLayout = navLayout;
    this.newsMoreLayout = newsMoreLayout;
    this.newsTitleLayout = newsTitleLayout;
    this.numberTv = numberTv;
    this.prescribeFileLayout = prescribeFileLayout;
    this.prescribeOrderLayout = prescribeOrderLayout;
    this.prescribeTemplateLayout = prescribeTemplateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skillTv = skillTv;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.titleTagTv = titleTagTv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass accepts null here, and on the next rebind the views bound to model values then
   * receive null.
   */
  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default DataBindingComponent; with attachToRoot true the inflated tree is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets a caller supply its own binding component; inflateInternal
   * inflates the layout and returns the typed binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which the single-argument overload relies on.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_main_home tree instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the cast holds only when the view
    // came from the fragment_main_home layout.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
