/*
 * Declares the public binding type for the activity_doctor_personal_info layout. It has one final
 * field per referenced view, filled once by the constructor, and static factories that either
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil's default component. The class declares
 * no bindable variables, so callers only read the view fields. The data binding library decides
 * which concrete subclass the factories return, based on the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorPersonalInfoBinding extends ViewDataBinding {
  /**
   * Most views come in groups that share a prefix: a ConstraintLayout container, two TextViews and
   * an ImageView. The header group swaps one TextView for a RoundedImageView, and the account
   * group has no ImageView. backBtn, titleLayout and the two LinearLayouts stand alone.
   */
  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTagTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressRightArrowIv;

  @NonNull
  public final TextView addressTagTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout authInfoLayout;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final ImageView authRightArrowIv;

  @NonNull
  public final TextView authTagTv;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout birthLayout;

  @NonNull
  public final ImageView birthRightArrowIv;

  @NonNull
  public final TextView birthTagTv;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ImageView descRightArrowIv;

  @NonNull
  public final TextView descTagTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout expertLayout;

  @NonNull
  public final ImageView expertRightArrowIv;

  @NonNull
  public final TextView expertTagTv;

  @NonNull
  public final TextView expertTv;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ImageView genderRightArrowIv;

  @NonNull
  public final TextView genderTagTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerRightArrowIv;

  @NonNull
  public final TextView headerTagTv;

  @NonNull
  public final ConstraintLayout idCardLayout;

  @NonNull
  public final ImageView idCardRightArrowIv;

  @NonNull
  public final TextView idCardTagTv;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView nameRightArrowIv;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout signatureLayout;

  @NonNull
  public final ImageView signatureRightArrowIv;

  @NonNull
  public final TextView signatureTagTv;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. A subclass
   * must pass each view in exactly this position. If it swaps two views of the same type, the code
   * still compiles but each field silently holds the wrong view.
   */
  protected ActivityDoctorPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountInfoLayout, ConstraintLayout accountLayout, TextView accountTagTv,
      TextView accountTv, ConstraintLayout addressLayout, ImageView addressRightArrowIv,
      TextView addressTagTv, TextView addressTv, LinearLayout authInfoLayout,
      ConstraintLayout authLayout, ImageView authRightArrowIv, TextView authTagTv, TextView authTv,
      ImageView backBtn, ConstraintLayout birthLayout, ImageView birthRightArrowIv,
      TextView birthTagTv, TextView birthTv, ConstraintLayout descLayout,
      ImageView descRightArrowIv, TextView descTagTv, TextView descTv,
      ConstraintLayout expertLayout, ImageView expertRightArrowIv, TextView expertTagTv,
      TextView expertTv, ConstraintLayout genderLayout, ImageView genderRightArrowIv,
      TextView genderTagTv, TextView genderTv, RoundedImageView headerIv,
      ConstraintLayout headerLayout, ImageView headerRightArrowIv, TextView headerTagTv,
      ConstraintLayout idCardLayout, ImageView idCardRightArrowIv, TextView idCardTagTv,
      TextView idCardTv, ConstraintLayout nameLayout, ImageView nameRightArrowIv, TextView nameTagTv,
      TextView nameTv, ConstraintLayout signatureLayout, ImageView signatureRightArrowIv,
      TextView signatureTagTv, TextView signatureTv, ConstraintLayout titleLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // binding shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoLayout = accountInfoLayout;
    this.accountLayout = accountLayout;
    this.accountTagTv = accountTagTv;
    this.accountTv = accountTv;
    this.addressLayout = addressLayout;
    this.addressRightArrowIv = addressRightArrowIv;
    this.addressTagTv = addressTagTv;
    this.addressTv = addressTv;
    this.authInfoLayout = authInfoLayout;
    this.authLayout = authLayout;
    this.authRightArrowIv = authRightArrowIv;
    this.authTagTv = authTagTv;
    this.authTv = authTv;
    this.backBtn = backBtn;
    this.birthLayout = birthLayout;
    this.birthRightArrowIv = birthRightArrowIv;
    this.birthTagTv = birthTagTv;
    this.birthTv = birthTv;
    this.descLayout = descLayout;
    this.descRightArrowIv = descRightArrowIv;
    this.descTagTv = descTagTv;
    this.descTv = descTv;
    this.expertLayout = expertLayout;
    this.expertRightArrowIv = expertRightArrowIv;
    this.expertTagTv = expertTagTv;
    this.expertTv = expertTv;
    this.genderLayout = genderLayout;
    this.genderRightArrowIv = genderRightArrowIv;
    this.genderTagTv = genderTagTv;
    this.genderTv = genderTv;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.headerRightArrowIv = headerRightArrowIv;
    this.headerTagTv = headerTagTv;
    this.idCardLayout = idCardLayout;
    this.idCardRightArrowIv = idCardRightArrowIv;
    this.idCardTagTv = idCardTagTv;
    this.idCardTv = idCardTv;
    this.nameLayout = nameLayout;
    this.nameRightArrowIv = nameRightArrowIv;
    this.nameTagTv = nameTagTv;
    this.nameTv = nameTv;
    this.signatureLayout = signatureLayout;
    this.signatureRightArrowIv = signatureRightArrowIv;
    this.signatureTagTv = signatureTagTv;
    this.signatureTv = signatureTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityDoctorPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root comes back detached and gets
   * no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_personal_info, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated view, and when attachToRoot is true the view
   * is also added to root.
   */
  @NonNull
  public static ActivityDoctorPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed through to inflateInternal along with the layout id, the
   * parent and the attach flag.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_personal_info, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityDoctorPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding mapper returning this layout's binding class for
    // R.layout.activity_doctor_personal_info.
    return (ActivityDoctorPersonalInfoBinding)bind(component, view, R.layout.activity_doctor_personal_info);
  }
}
