/*
 * Holds typed references to the views of the activity_patient_address_add layout. These are name,
 * phone and detail address inputs, an address row with an arrow image, a title bar with a back
 * button, and a save text. Static factories either inflate that layout or attach to an existing
 * root view. The short overloads forward DataBindingUtil's default component to deprecated
 * overloads that pass R.layout.activity_patient_address_add to ViewDataBinding. No bindable
 * variable is declared, so callers read and write these views directly.
 */
package com.alvirix.kangyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public abstract class ActivityPatientAddressAddBinding extends ViewDataBinding {

    
    public final ConstraintLayout addressLayout;

    
    public final ImageView addressRightArrowIv;

    
    public final TextView addressTagTv;

    
    /**
     * addressTv is a TextView next to an arrow image, while the detail address is entered in the
     * editable detailAddressEt.
     */
    public final TextView addressTv;

    
    public final ImageView backBtn;

    
    public final EditText detailAddressEt;

    
    public final TextView detailAddressTagTv;

    
    public final LinearLayout infoLayout;

    
    public final EditText nameEt;

    
    public final TextView nameTagTv;

    
    public final EditText phoneEt;

    
    public final TextView phoneTagTv;

    
    public final TextView saveTv;

    
    public final ConstraintLayout titleLayout;

    
    public final TextView titleTv;

    /**
     * Takes the views in the same alphabetical order as the field declarations, so the subclass
     * must match that order exactly. Swapping two arguments of the same type, such as two
     * EditTexts, would compile but wire the wrong view. The body only stores the references, and
     * _localFieldCount goes to the base class.
     */
    protected ActivityPatientAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addressLayout
        , ImageView addressRightArrowIv
        , TextView addressTagTv
        , TextView addressTv
        , ImageView backBtn
        , EditText detailAddressEt
        , TextView detailAddressTagTv
        , LinearLayout infoLayout
        , EditText nameEt
        , TextView nameTagTv
        , EditText phoneEt
        , TextView phoneTagTv
        , TextView saveTv
        , ConstraintLayout titleLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.addressRightArrowIv = addressRightArrowIv;
        this.addressTagTv = addressTagTv;
        this.addressTv = addressTv;
        this.backBtn = backBtn;
        this.detailAddressEt = detailAddressEt;
        this.detailAddressTagTv = detailAddressTagTv;
        this.infoLayout = infoLayout;
        this.nameEt = nameEt;
        this.nameTagTv = nameTagTv;
        this.phoneEt = phoneEt;
        this.phoneTagTv = phoneTagTv;
        this.saveTv = saveTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    
    @NonNull
    public static ActivityPatientAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout params, and the caller adds the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientAddressAddBinding>inflateInternal(inflater, R.layout.activity_patient_address_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatientAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root view unattached and without
        // parent-based layout params.
        return ViewDataBinding.<ActivityPatientAddressAddBinding>inflateInternal(inflater, R.layout.activity_patient_address_add, null, false, component);
    }
    @NonNull
    public static ActivityPatientAddressAddBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_patient_address_add layout,
        // and the base result is cast to this type.
        return (ActivityPatientAddressAddBinding)bind(component, view, R.layout.activity_patient_address_add);
    }

}
