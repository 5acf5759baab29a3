/*
 * Holds typed references to the views of the activity_prescribe_order_detail layout together with
 * the bindable PrescribeOrderModel that drives that screen. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass and hands the views it
 * finds to the protected constructor. That constructor stores each view once, so the references do
 * not change for the life of the binding. Callers then pass a model to setModel, which the
 * subclass implements, and can read it back through getModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.LineView;
import com.alvorio.lib_base.view.MultipleStatusView;
import com.alvirix.kangyuan.model.PrescribeOrderModel;

/**
 * Abstract so that the layout-specific subclass can supply setModel and the rebinding logic; code
 * holding this type sees only the views and the model.
 */
public abstract class ActivityPrescribeOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView allergyHistoryTagTv;
    @NonNull
    public final com.alvorio.lib_base.view.expandabletextview.ExpandableTextView allergyHistoryTv;
    @NonNull
    public final ConstraintLayout amountLayout;
    @NonNull
    public final LineView amountLineView;
    @NonNull
    public final TextView amountTitleTv;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView consultPriceTagTv;
    @NonNull
    public final TextView consultPriceTv;
    @NonNull
    public final TextView diagnosisTagTv;
    @NonNull
    public final com.alvorio.lib_base.view.expandabletextview.ExpandableTextView diagnosisTv;
    @NonNull
    public final ImageView genderIv;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView headerIv;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LineView infoLineView;
    @NonNull
    public final TextView infoTitleTv;
    @NonNull
    public final TextView leftTv;
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView medicinePriceTagTv;
    @NonNull
    public final TextView medicinePriceTv;
    @NonNull
    public final TextView memberTagTv;
    @NonNull
    public final TextView memberTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final LineView orderLineView;
    @NonNull
    public final TextView orderNumberTagTv;
    @NonNull
    public final TextView orderNumberTv;
    @NonNull
    public final TextView orderPayTypeTagTv;
    @NonNull
    public final TextView orderPayTypeTv;
    @NonNull
    public final TextView orderStatusTv;
    @NonNull
    public final TextView orderTimeTagTv;
    @NonNull
    public final TextView orderTimeTv;
    @NonNull
    public final TextView orderTitleTv;
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView pastHistoryTagTv;
    @NonNull
    public final com.alvorio.lib_base.view.expandabletextview.ExpandableTextView pastHistoryTv;
    @NonNull
    public final TextView phoneTv;
    /**
     * FrameLayout wrapping the prescription list; the subclass applies a background adapter to it,
     * as it does to the other section layouts.
     */
    @NonNull
    public final FrameLayout prescribeLayout;
    /**
     * List of prescribed items. Nothing in this class sets its adapter or layout manager, so the
     * screen's code must do that before items can show.
     */
    @NonNull
    public final RecyclerView prescribeRecyclerView;
    @NonNull
    public final ImageView prescribeTagIv;
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView processPriceTagTv;
    @NonNull
    public final TextView processPriceTv;
    @NonNull
    public final TextView receiverTagTv;
    @NonNull
    public final TextView receiverTv;
    @NonNull
    public final TextView receiverTypeTagTv;
    @NonNull
    public final TextView receiverTypeTv;
    @NonNull
    public final TextView relationTv;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The subclass sets this view's status from the model's observable status field on every
     * rebind that touches the model. A status set directly on the view can therefore be
     * overwritten by the next rebind.
     */
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final com.alvorio.lib_base.view.DisperseAlignTextView symptomImageTv;
    @NonNull
    public final TextView symptomTagTv;
    @NonNull
    public final com.alvorio.lib_base.view.expandabletextview.ExpandableTextView symptomTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @Bindable
    protected PrescribeOrderModel mModel;

    /**
     * Receives the views in the same order as the fields are declared. Many parameters share the
     * type TextView, so a swapped argument in the subclass would still compile but would wire the
     * wrong view to a field.
     */
    protected ActivityPrescribeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvorio.lib_base.view.DisperseAlignTextView allergyHistoryTagTv
        , com.alvorio.lib_base.view.expandabletextview.ExpandableTextView allergyHistoryTv
        , ConstraintLayout amountLayout
        , LineView amountLineView
        , TextView amountTitleTv
        , ImageView backBtn
        , com.alvorio.lib_base.view.DisperseAlignTextView consultPriceTagTv
        , TextView consultPriceTv
        , TextView diagnosisTagTv
        , com.alvorio.lib_base.view.expandabletextview.ExpandableTextView diagnosisTv
        , ImageView genderIv
        , com.makeramen.roundedimageview.RoundedImageView headerIv
        , ConstraintLayout headerLayout
        , RecyclerView imageRecyclerView
        , ConstraintLayout infoLayout
        , LineView infoLineView
        , TextView infoTitleTv
        , TextView leftTv
        , com.alvorio.lib_base.view.DisperseAlignTextView medicinePriceTagTv
        , TextView medicinePriceTv
        , TextView memberTagTv
        , TextView memberTv
        , TextView nameTv
        , ConstraintLayout orderLayout
        , LineView orderLineView
        , TextView orderNumberTagTv
        , TextView orderNumberTv
        , TextView orderPayTypeTagTv
        , TextView orderPayTypeTv
        , TextView orderStatusTv
        , TextView orderTimeTagTv
        , TextView orderTimeTv
        , TextView orderTitleTv
        , com.alvorio.lib_base.view.DisperseAlignTextView pastHistoryTagTv
        , com.alvorio.lib_base.view.expandabletextview.ExpandableTextView pastHistoryTv
        , TextView phoneTv
        , FrameLayout prescribeLayout
        , RecyclerView prescribeRecyclerView
        , ImageView prescribeTagIv
        , com.alvorio.lib_base.view.DisperseAlignTextView processPriceTagTv
        , TextView processPriceTv
        , TextView receiverTagTv
        , TextView receiverTv
        , TextView receiverTypeTagTv
        , TextView receiverTypeTv
        , TextView relationTv
        , TextView rightTv
        , NestedScrollView scrollView
        , MultipleStatusView statusView
        , com.alvorio.lib_base.view.DisperseAlignTextView symptomImageTv
        , TextView symptomTagTv
        , com.alvorio.lib_base.view.expandabletextview.ExpandableTextView symptomTv
        , TextView timeTv
        , ConstraintLayout titleLayout
        , TextView titleTv
        , TextView totalPriceTv
        , ConstraintLayout userInfoLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.allergyHistoryTagTv = allergyHistoryTagTv;
        this.allergyHistoryTv = allergyHistoryTv;
        this.amountLayout = amountLayout;
        this.amountLineView = amountLineView;
        this.amountTitleTv = amountTitleTv;
        this.backBtn = backBtn;
        this.consultPriceTagTv = consultPriceTagTv;
        this.consultPriceTv = consultPriceTv;
        this.diagnosisTagTv = diagnosisTagTv;
        this.diagnosisTv = diagnosisTv;
        this.genderIv = genderIv;
        this.headerIv = headerIv;
        this.headerLayout = headerLayout;
        this.imageRecyclerView = imageRecyclerView;
        this.infoLayout = infoLayout;
        this.infoLineView = infoLineView;
        this.infoTitleTv = infoTitleTv;
        this.leftTv = leftTv;
        this.medicinePriceTagTv = medicinePriceTagTv;
        this.medicinePriceTv = medicinePriceTv;
        this.memberTagTv = memberTagTv;
        this.memberTv = memberTv;
        this.nameTv = nameTv;
        this.orderLayout = orderLayout;
        this.orderLineView = orderLineView;
        this.orderNumberTagTv = orderNumberTagTv;
        this.orderNumberTv = orderNumberTv;
        this.orderPayTypeTagTv = orderPayTypeTagTv;
        this.orderPayTypeTv = orderPayTypeTv;
        this.orderStatusTv = orderStatusTv;
        this.orderTimeTagTv = orderTimeTagTv;
        this.orderTimeTv = orderTimeTv;
        this.orderTitleTv = orderTitleTv;
        this.pastHistoryTagTv = pastHistoryTagTv;
        this.pastHistoryTv = pastHistoryTv;
        this.phoneTv = phoneTv;
        this.prescribeLayout = prescribeLayout;
        this.prescribeRecyclerView = prescribeRecyclerView;
        this.prescribeTagIv = prescribeTagIv;
        this.processPriceTagTv = processPriceTagTv;
        this.processPriceTv = processPriceTv;
        this.receiverTagTv = receiverTagTv;
        this.receiverTv = receiverTv;
        this.receiverTypeTagTv = receiverTypeTagTv;
        this.receiverTypeTv = receiverTypeTv;
        this.relationTv = relationTv;
        this.rightTv = rightTv;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.symptomImageTv = symptomImageTv;
        this.symptomTagTv = symptomTagTv;
        this.symptomTv = symptomTv;
        this.timeTv = timeTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.totalPriceTv = totalPriceTv;
        this.userInfoLayout = userInfoLayout;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted, and
     * the views the model drives are then bound from null values.
     */
    public abstract void setModel(@Nullable PrescribeOrderModel Model);

    /**
     * Returns the stored model without triggering any binding. It is null before the first
     * setModel call or after setModel(null).
     */
    @Nullable
    public PrescribeOrderModel getModel() {
        return mModel;
    }

    /**
     * Inflates the layout with the default DataBindingComponent. As with LayoutInflater,
     * attachToRoot true adds the new view to root, while false uses root only to build the layout
     * parameters.
     */
    @NonNull
    public static ActivityPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with an explicit component. The layout id is fixed, so this
     * factory can only produce this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescribeOrderDetailBinding>inflateInternal(inflater, com.alvirix.kangyuan.R.layout.activity_prescribe_order_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to the hierarchy
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form of the parentless inflate; root is passed as null and attachToRoot
     * as false.
     */
    @NonNull
    @Deprecated
    public static ActivityPrescribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescribeOrderDetailBinding>inflateInternal(inflater, com.alvirix.kangyuan.R.layout.activity_prescribe_order_detail, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of creating new views, using
     * the default component.
     */
    public static ActivityPrescribeOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrescribeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding registered for this layout id.
        return (ActivityPrescribeOrderDetailBinding)bind(component, view, com.alvirix.kangyuan.R.layout.activity_prescribe_order_detail);
    }
}
