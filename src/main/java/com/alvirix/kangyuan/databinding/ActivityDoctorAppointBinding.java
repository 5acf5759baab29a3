/*
 * Abstract binding for the doctor appointment layout that holds final references to six of its
 * views and a nullable DoctorScheduleModel, which a subclass pushes into those views. The static
 * inflate overloads build R.layout.activity_doctor_appoint through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies setModel
 * and the view updates.
 */
package com.alvirix.kangyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.lib_base.view.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvirix.kangyuan.R;
import com.alvirix.kangyuan.model.DoctorScheduleModel;

public abstract class ActivityDoctorAppointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Receives views the subclass has already resolved from the layout; _localFieldCount tells the
     * base class how many observable fields it may track.
     */
    protected ActivityDoctorAppointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backBtn, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.alvorio.lib_base.view.MultipleStatusView statusView, androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    public DoctorScheduleModel getModel() {
        return mModel;
    }

    /**
     * The shown subclass stores the model, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setModel(@Nullable DoctorScheduleModel model);

    @Bindable
    @Nullable
    protected DoctorScheduleModel mModel;

    /**
     * With attachToRoot false, root only supplies layout params and the inflated layout is not
     * added to it.
     */
    public static ActivityDoctorAppointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDoctorAppointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAppointBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_appoint, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    public static ActivityDoctorAppointBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDoctorAppointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAppointBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alvirix.kangyuan.R.layout.activity_doctor_appoint, null, false, component));
    }

    /**
     * Wraps a view inflated elsewhere, which is expected to be the root of
     * activity_doctor_appoint.
     */
    public static ActivityDoctorAppointBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDoctorAppointBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return ((ActivityDoctorAppointBinding) bind(component, view, com.alvirix.kangyuan.R.layout.activity_doctor_appoint));
    }
}
