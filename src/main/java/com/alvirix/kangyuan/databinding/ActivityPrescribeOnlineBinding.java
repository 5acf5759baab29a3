/*
 * Declares the binding for the online-prescribing layout: one public final, non-null reference per
 * view, plus static factories that inflate R.layout.activity_prescribe_online or bind an existing
 * view. The view references are assigned once, in the protected constructor, which a subclass
 * calls with the views it has found in the layout. The factories come in pairs. The non-deprecated
 * overload fetches the default component from DataBindingUtil and delegates to the deprecated
 * overload, which takes an explicit component. Inflation ends in ViewDataBinding.inflateInternal
 * and binding in ViewDataBinding.bind. The class itself declares no binding variables and no
 * setters, so any observation of data must come from a subclass.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.alvorio.lib_base.view.LineView;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.view.InnerScrollEditText;
import com.alvirix.kangyuan.view.SortableNinePhotoLayout;

public abstract class ActivityPrescribeOnlineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPrescribeLayout;
    /**
     * One of four InnerScrollEditText inputs, together with diagnosisEt, pastHistoryEt and
     * symptomEt. The fee and visit-user inputs are plain EditText instead, so code that handles
     * these text fields must allow for both types.
     */
    @NonNull
    public final InnerScrollEditText allergyHistoryEt;
    @NonNull
    public final LineView allergyHistoryLine;
    @NonNull
    public final TextView allergyHistoryTv;
    @NonNull
    public final ImageView backBtn;
    /**
     * consultFeeEt and processFeeEt are each grouped with a label TextView, a unit TextView and a
     * layout. A matching price layout and TextView pair sits under consultPrice and processPrice.
     */
    @NonNull
    public final EditText consultFeeEt;
    @NonNull
    public final ConstraintLayout consultFeeLayout;
    @NonNull
    public final TextView consultFeeTv;
    @NonNull
    public final TextView consultFeeUnitTv;
    @NonNull
    public final ConstraintLayout consultPriceLayout;
    @NonNull
    public final TextView consultPriceTv;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final ImageView couponRightArrowIv;
    @NonNull
    public final TextView couponTagTv;
    @NonNull
    public final TextView couponTv;
    @NonNull
    public final InnerScrollEditText diagnosisEt;
    @NonNull
    public final LineView diagnosisLine;
    @NonNull
    public final LinearLayout diagnosisTitleLayout;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final ImageView discountRightArrowIv;
    @NonNull
    public final TextView discountTagTv;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final ImageView illnessIv;
    @NonNull
    public final ConstraintLayout illnessLayout;
    @NonNull
    public final TextView illnessTv;
    @NonNull
    public final ConstraintLayout medicinePriceLayout;
    @NonNull
    public final TextView medicinePriceTv;
    /**
     * One of two CheckBox views in the layout. The other is visitUserCb, which sits beside the
     * visitUserEt input.
     */
    @NonNull
    public final CheckBox medicineUserVisibleCb;
    @NonNull
    public final ConstraintLayout medicineUserVisibleLayout;
    @NonNull
    public final TextView memberAgeTv;
    @NonNull
    public final TextView memberGenderTv;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Setting
     * visibility on memberGroup therefore overrides visibility set directly on those views.
     */
    @NonNull
    public final Group memberGroup;
    @NonNull
    public final TextView memberMarryTv;
    @NonNull
    public final TextView memberMobileTv;
    @NonNull
    public final TextView memberNameTv;
    @NonNull
    public final TextView memberRelationTv;
    @NonNull
    public final TextView memberTagTv;
    @NonNull
    public final ConstraintLayout otherInfoLayout;
    @NonNull
    public final ImageView otherIv;
    @NonNull
    public final TextView otherTv;
    @NonNull
    public final InnerScrollEditText pastHistoryEt;
    @NonNull
    public final LineView pastHistoryLine;
    @NonNull
    public final TextView pastHistoryTv;
    @NonNull
    public final ImageView patientIv;
    @NonNull
    public final ConstraintLayout patientLayout;
    @NonNull
    public final TextView patientNameTv;
    @NonNull
    public final ImageView patientRightArrowIv;
    @NonNull
    public final LinearLayout patientSelectLayout;
    @NonNull
    public final TextView patientTv;
    /**
     * The only SortableNinePhotoLayout in the layout. It sits alongside symptomImageTv.
     */
    @NonNull
    public final SortableNinePhotoLayout photoLayout;
    @NonNull
    public final ConstraintLayout prescribeInfoLayout;
    @NonNull
    public final ImageView prescribeIv;
    /**
     * The only RecyclerView here. An adapter and layout manager must be attached by the caller
     * before it shows any items.
     */
    @NonNull
    public final RecyclerView prescribeRecyclerView;
    @NonNull
    public final TextView prescribeTv;
    @NonNull
    public final LinearLayout priceDetailLayout;
    @NonNull
    public final ImageView priceIv;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final EditText processFeeEt;
    @NonNull
    public final ConstraintLayout processFeeLayout;
    @NonNull
    public final TextView processFeeTv;
    @NonNull
    public final TextView processFeeUnitTv;
    @NonNull
    public final ConstraintLayout processPriceLayout;
    @NonNull
    public final TextView processPriceTv;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TextView shopInfoTv;
    @NonNull
    public final LinearLayout shopSelectLayout;
    @NonNull
    public final InnerScrollEditText symptomEt;
    @NonNull
    public final TextView symptomImageTv;
    @NonNull
    public final LineView symptomLine;
    @NonNull
    public final LinearLayout symptomTitleLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * totalPriceLayout and totalPriceTv come after the per-item price layouts. Each of those pairs
     * a ConstraintLayout with a TextView in the same way.
     */
    @NonNull
    public final ConstraintLayout totalPriceLayout;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final CheckBox visitUserCb;
    @NonNull
    public final EditText visitUserEt;
    @NonNull
    public final ConstraintLayout visitUserLayout;
    /**
     * The view arguments follow the alphabetical field order. Many neighbouring arguments share a
     * type, such as TextView or ConstraintLayout, so passing two of them in swapped order still
     * compiles but wires the wrong view to the field.
     */
    protected ActivityPrescribeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addPrescribeLayout
        , InnerScrollEditText allergyHistoryEt
        , LineView allergyHistoryLine
        , TextView allergyHistoryTv
        , ImageView backBtn
        , EditText consultFeeEt
        , ConstraintLayout consultFeeLayout
        , TextView consultFeeTv
        , TextView consultFeeUnitTv
        , ConstraintLayout consultPriceLayout
        , TextView consultPriceTv
        , ConstraintLayout couponLayout
        , ImageView couponRightArrowIv
        , TextView couponTagTv
        , TextView couponTv
        , InnerScrollEditText diagnosisEt
        , LineView diagnosisLine
        , LinearLayout diagnosisTitleLayout
        , ConstraintLayout discountLayout
        , ImageView discountRightArrowIv
        , TextView discountTagTv
        , TextView discountTv
        , ImageView illnessIv
        , ConstraintLayout illnessLayout
        , TextView illnessTv
        , ConstraintLayout medicinePriceLayout
        , TextView medicinePriceTv
        , CheckBox medicineUserVisibleCb
        , ConstraintLayout medicineUserVisibleLayout
        , TextView memberAgeTv
        , TextView memberGenderTv
        , Group memberGroup
        , TextView memberMarryTv
        , TextView memberMobileTv
        , TextView memberNameTv
        , TextView memberRelationTv
        , TextView memberTagTv
        , ConstraintLayout otherInfoLayout
        , ImageView otherIv
        , TextView otherTv
        , InnerScrollEditText pastHistoryEt
        , LineView pastHistoryLine
        , TextView pastHistoryTv
        , ImageView patientIv
        , ConstraintLayout patientLayout
        , TextView patientNameTv
        , ImageView patientRightArrowIv
        , LinearLayout patientSelectLayout
        , TextView patientTv
        , SortableNinePhotoLayout photoLayout
        , ConstraintLayout prescribeInfoLayout
        , ImageView prescribeIv
        , RecyclerView prescribeRecyclerView
        , TextView prescribeTv
        , LinearLayout priceDetailLayout
        , ImageView priceIv
        , ConstraintLayout priceLayout
        , TextView priceTv
        , EditText processFeeEt
        , ConstraintLayout processFeeLayout
        , TextView processFeeTv
        , TextView processFeeUnitTv
        , ConstraintLayout processPriceLayout
        , TextView processPriceTv
        , TextView saveTv
        , TextView shopInfoTv
        , LinearLayout shopSelectLayout
        , InnerScrollEditText symptomEt
        , TextView symptomImageTv
        , LineView symptomLine
        , LinearLayout symptomTitleLayout
        , ConstraintLayout titleLayout
        , ConstraintLayout totalPriceLayout
        , TextView totalPriceTv
        , CheckBox visitUserCb
        , EditText visitUserEt
        , ConstraintLayout visitUserLayout
    ) {
        // The local field count is passed up so that ViewDataBinding can size its table of
        // observed-field registrations.
        super(_bindingComponent, _root, _localFieldCount);
        // These are the only writes to the fields. Because every field is final, the references
        // cannot change after construction.
        this.addPrescribeLayout = addPrescribeLayout;
        this.allergyHistoryEt = allergyHistoryEt;
        this.allergyHistoryLine = allergyHistoryLine;
        this.allergyHistoryTv = allergyHistoryTv;
        this.backBtn = backBtn;
        this.consultFeeEt = consultFeeEt;
        this.consultFeeLayout = consultFeeLayout;
        this.consultFeeTv = consultFeeTv;
        this.consultFeeUnitTv = consultFeeUnitTv;
        this.consultPriceLayout = consultPriceLayout;
        this.consultPriceTv = consultPriceTv;
        this.couponLayout = couponLayout;
        this.couponRightArrowIv = couponRightArrowIv;
        this.couponTagTv = couponTagTv;
        this.couponTv = couponTv;
        this.diagnosisEt = diagnosisEt;
        this.diagnosisLine = diagnosisLine;
        this.diagnosisTitleLayout = diagnosisTitleLayout;
        this.discountLayout = discountLayout;
        this.discountRightArrowIv = discountRightArrowIv;
        this.discountTagTv = discountTagTv;
        this.discountTv = discountTv;
        this.illnessIv = illnessIv;
        this.illnessLayout = illnessLayout;
        this.illnessTv = illnessTv;
        this.medicinePriceLayout = medicinePriceLayout;
        this.medicinePriceTv = medicinePriceTv;
        this.medicineUserVisibleCb = medicineUserVisibleCb;
        this.medicineUserVisibleLayout = medicineUserVisibleLayout;
        this.memberAgeTv = memberAgeTv;
        this.memberGenderTv = memberGenderTv;
        this.memberGroup = memberGroup;
        this.memberMarryTv = memberMarryTv;
        this.memberMobileTv = memberMobileTv;
        this.memberNameTv = memberNameTv;
        this.memberRelationTv = memberRelationTv;
        this.memberTagTv = memberTagTv;
        this.otherInfoLayout = otherInfoLayout;
        this.otherIv = otherIv;
        this.otherTv = otherTv;
        this.pastHistoryEt = pastHistoryEt;
        this.pastHistoryLine = pastHistoryLine;
        this.pastHistoryTv = pastHistoryTv;
        this.patientIv = patientIv;
        this.patientLayout = patientLayout;
        this.patientNameTv = patientNameTv;
        this.patientRightArrowIv = patientRightArrowIv;
        this.patientSelectLayout = patientSelectLayout;
        this.patientTv = patientTv;
        this.photoLayout = photoLayout;
        this.prescribeInfoLayout = prescribeInfoLayout;
        this.prescribeIv = prescribeIv;
        this.prescribeRecyclerView = prescribeRecyclerView;
        this.prescribeTv = prescribeTv;
        this.priceDetailLayout = priceDetailLayout;
        this.priceIv = priceIv;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.processFeeEt = processFeeEt;
        this.processFeeLayout = processFeeLayout;
        this.processFeeTv = processFeeTv;
        this.processFeeUnitTv = processFeeUnitTv;
        this.processPriceLayout = processPriceLayout;
        this.processPriceTv = processPriceTv;
        this.saveTv = saveTv;
        this.shopInfoTv = shopInfoTv;
        this.shopSelectLayout = shopSelectLayout;
        this.symptomEt = symptomEt;
        this.symptomImageTv = symptomImageTv;
        this.symptomLine = symptomLine;
        this.symptomTitleLayout = symptomTitleLayout;
        this.titleLayout = titleLayout;
        this.totalPriceLayout = totalPriceLayout;
        this.totalPriceTv = totalPriceTv;
        this.visitUserCb = visitUserCb;
        this.visitUserEt = visitUserEt;
        this.visitUserLayout = visitUserLayout;
    }

    @NonNull
    public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set with
        // setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding. When
        // attachToRoot is true, the inflated view is added to that parent.
        return ViewDataBinding.<ActivityPrescribeOnlineBinding>inflateInternal(inflater, R.layout.activity_prescribe_online, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // This path inflates without a parent. As with any LayoutInflater call given a null root,
        // the layout's root layout parameters are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is passed as null and attachToRoot as false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<ActivityPrescribeOnlineBinding>inflateInternal(inflater, R.layout.activity_prescribe_online, null, false, component);
    }

    @NonNull
    public static ActivityPrescribeOnlineBinding bind(@NonNull View view) {
        // Used when the layout is already inflated, for example by setContentView. The view passed
        // in should be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescribeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The result is
        // cast to this abstract type.
        return (ActivityPrescribeOnlineBinding)bind(component, view, R.layout.activity_prescribe_online);
    }
}
