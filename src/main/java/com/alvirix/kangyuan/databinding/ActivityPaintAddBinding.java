/*
 * Holds typed references to every view of the activity_paint_add layout. These are a title bar
 * with a back button, a header image row, name and phone inputs, gender and marry radio groups,
 * age and remark rows with arrow images, and a save text. Static factories inflate that layout or
 * attach to an existing root view. The short overloads forward DataBindingUtil's default component
 * to deprecated overloads that pass R.layout.activity_paint_add to ViewDataBinding. No bindable
 * variable is declared, and the constructor only stores what the subclass passes.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvirix.kangyuan.R;

public abstract class ActivityPaintAddBinding extends ViewDataBinding {

    
    public final ConstraintLayout ageLayout;

    
    public final ImageView ageRightArrowIv;

    
    public final TextView ageTagTv;

    
    /**
     * ageTv is a plain TextView paired with an arrow image, unlike the name and phone rows, which
     * expose EditText fields.
     */
    public final TextView ageTv;

    
    public final ImageView backBtn;

    
    public final ConstraintLayout genderLayout;

    
    public final RadioButton genderManRb;

    
    public final RadioGroup genderRg;

    
    public final TextView genderTagTv;

    
    public final RadioButton genderWomanRb;

    
    /**
     * A RoundedImageView from the makeramen library rather than a plain ImageView.
     */
    public final RoundedImageView headerIv;

    
    public final ConstraintLayout headerLayout;

    
    public final ImageView headerRightArrowIv;

    
    public final TextView headerTagTv;

    
    public final LinearLayout infoLayout;

    
    public final ConstraintLayout marryLayout;

    
    public final RadioButton marryNoRb;

    
    public final RadioGroup marryRg;

    
    public final TextView marryTagTv;

    
    public final RadioButton marryYesRb;

    
    /**
     * Callers read the typed name directly from this EditText, because the class declares no
     * variable that could carry it.
     */
    public final EditText nameEt;

    
    public final ConstraintLayout nameLayout;

    
    public final TextView nameTagTv;

    
    public final EditText phoneEt;

    
    public final ConstraintLayout phoneLayout;

    
    public final TextView phoneTagTv;

    
    public final ConstraintLayout remarkLayout;

    
    public final ImageView remarkRightArrowIv;

    
    public final TextView remarkTagTv;

    
    /**
     * Like ageTv, this is a TextView with an arrow image, not an input.
     */
    public final TextView remarkTv;

    
    public final TextView saveTv;

    
    public final ConstraintLayout titleLayout;

    
    public final TextView titleTv;

    /**
     * Takes the views in the same alphabetical order as the fields are declared. The subclass must
     * pass its bindings slots in exactly this order, and swapping two arguments of the same type
     * would still compile but wire the wrong view. The subclass passes 0 for _localFieldCount
     * because nothing here is observable.
     */
    protected ActivityPaintAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout ageLayout
        , ImageView ageRightArrowIv
        , TextView ageTagTv
        , TextView ageTv
        , ImageView backBtn
        , ConstraintLayout genderLayout
        , RadioButton genderManRb
        , RadioGroup genderRg
        , TextView genderTagTv
        , RadioButton genderWomanRb
        , RoundedImageView headerIv
        , ConstraintLayout headerLayout
        , ImageView headerRightArrowIv
        , TextView headerTagTv
        , LinearLayout infoLayout
        , ConstraintLayout marryLayout
        , RadioButton marryNoRb
        , RadioGroup marryRg
        , TextView marryTagTv
        , RadioButton marryYesRb
        , EditText nameEt
        , ConstraintLayout nameLayout
        , TextView nameTagTv
        , EditText phoneEt
        , ConstraintLayout phoneLayout
        , TextView phoneTagTv
        , ConstraintLayout remarkLayout
        , ImageView remarkRightArrowIv
        , TextView remarkTagTv
        , TextView remarkTv
        , TextView saveTv
        , ConstraintLayout titleLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLayout = ageLayout;
        this.ageRightArrowIv = ageRightArrowIv;
        this.ageTagTv = ageTagTv;
        this.ageTv = ageTv;
        this.backBtn = backBtn;
        this.genderLayout = genderLayout;
        this.genderManRb = genderManRb;
        this.genderRg = genderRg;
        this.genderTagTv = genderTagTv;
        this.genderWomanRb = genderWomanRb;
        this.headerIv = headerIv;
        this.headerLayout = headerLayout;
        this.headerRightArrowIv = headerRightArrowIv;
        this.headerTagTv = headerTagTv;
        this.infoLayout = infoLayout;
        this.marryLayout = marryLayout;
        this.marryNoRb = marryNoRb;
        this.marryRg = marryRg;
        this.marryTagTv = marryTagTv;
        this.marryYesRb = marryYesRb;
        this.nameEt = nameEt;
        this.nameLayout = nameLayout;
        this.nameTagTv = nameTagTv;
        this.phoneEt = phoneEt;
        this.phoneLayout = phoneLayout;
        this.phoneTagTv = phoneTagTv;
        this.remarkLayout = remarkLayout;
        this.remarkRightArrowIv = remarkRightArrowIv;
        this.remarkTagTv = remarkTagTv;
        this.remarkTv = remarkTv;
        this.saveTv = saveTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    
    @NonNull
    public static ActivityPaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides the layout params, and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaintAddBinding>inflateInternal(inflater, R.layout.activity_paint_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaintAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root view unattached.
        return ViewDataBinding.<ActivityPaintAddBinding>inflateInternal(inflater, R.layout.activity_paint_add, null, false, component);
    }
    @NonNull
    public static ActivityPaintAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaintAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_paint_add layout, and the
        // base result is cast to this type.
        return (ActivityPaintAddBinding)bind(component, view, R.layout.activity_paint_add);
    }

}
