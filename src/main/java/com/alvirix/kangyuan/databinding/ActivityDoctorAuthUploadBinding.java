/*
 * Abstract binding for the doctor authentication upload layout that holds final references to
 * eighteen of its views. These are two photo layouts with their images, tag icons and labels, two
 * example images with a caption, the notice, tip and title texts, a save text, and the title bar
 * with its back button. It declares no data variables, so callers use it only to reach views. The
 * static inflate overloads build R.layout.activity_doctor_auth_upload through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view; the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.R;

public abstract class ActivityDoctorAuthUploadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authIv1;

    @NonNull
    public final ImageView authIv2;

    /**
     * The shown subclass sets a background on this container during its first bind.
     */
    @NonNull
    public final ConstraintLayout authLayout;

    @NonNull
    public final ConstraintLayout authPhotoLayout1;

    @NonNull
    public final ConstraintLayout authPhotoLayout2;

    @NonNull
    public final ImageView authTagIv1;

    @NonNull
    public final ImageView authTagIv2;

    @NonNull
    public final TextView authTagTv1;

    @NonNull
    public final TextView authTagTv2;

    @NonNull
    public final TextView authTipTv;

    @NonNull
    public final TextView authTitleTv;

    /**
     * The shown subclass passes the back button to touchAlpha with 0.6.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView exampleIv1;

    @NonNull
    public final ImageView exampleIv2;

    @NonNull
    public final TextView exampleTv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Takes views the subclass has already resolved; the shown subclass passes 0 as
     * _localFieldCount because nothing observable is bound.
     */
    protected ActivityDoctorAuthUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView authIv1, android.widget.ImageView authIv2, androidx.constraintlayout.widget.ConstraintLayout authLayout, androidx.constraintlayout.widget.ConstraintLayout authPhotoLayout1, androidx.constraintlayout.widget.ConstraintLayout authPhotoLayout2, android.widget.ImageView authTagIv1, android.widget.ImageView authTagIv2, android.widget.TextView authTagTv1, android.widget.TextView authTagTv2, android.widget.TextView authTipTv, android.widget.TextView authTitleTv, android.widget.ImageView backBtn, android.widget.ImageView exampleIv1, android.widget.ImageView exampleIv2, android.widget.TextView exampleTv, android.widget.TextView noticeTv, android.widget.TextView saveTv, androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authIv1 = authIv1;
        this.authIv2 = authIv2;
        this.authLayout = authLayout;
        this.authPhotoLayout1 = authPhotoLayout1;
        this.authPhotoLayout2 = authPhotoLayout2;
        this.authTagIv1 = authTagIv1;
        this.authTagIv2 = authTagIv2;
        this.authTagTv1 = authTagTv1;
        this.authTagTv2 = authTagTv2;
        this.authTipTv = authTipTv;
        this.authTitleTv = authTitleTv;
        this.backBtn = backBtn;
        this.exampleIv1 = exampleIv1;
        this.exampleIv2 = exampleIv2;
        this.exampleTv = exampleTv;
        this.noticeTv = noticeTv;
        this.saveTv = saveTv;
        this.titleLayout = titleLayout;
    }

    /**
     * root supplies layout params, and with attachToRoot true the inflated layout is also added to
     * it.
     */
    public static ActivityDoctorAuthUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The component argument is handed to inflateInternal unchanged.
     */
    @Deprecated
    public static ActivityDoctorAuthUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAuthUploadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_auth_upload, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static ActivityDoctorAuthUploadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDoctorAuthUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAuthUploadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alvirix.kangyuan.R.layout.activity_doctor_auth_upload, null, false, component));
    }

    /**
     * Wraps a view inflated elsewhere, which is expected to be the root of
     * activity_doctor_auth_upload, rather than inflating it again.
     */
    public static ActivityDoctorAuthUploadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDoctorAuthUploadBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAuthUploadBinding) bind(component, view, com.alvirix.kangyuan.R.layout.activity_doctor_auth_upload));
    }
}
