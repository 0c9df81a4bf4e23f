/*
 * Declares the typed data-binding class for the health-life insurance layout, holding three image
 * views and one text view. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads go through ViewDataBinding using the layout id.
 * LayoutInsuranceHealthLifeBindingImpl, a subclass, fills the view fields through the protected
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class LayoutInsuranceHealthLifeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView babyView;
    @NonNull
    public final ImageView checkupView;
    @NonNull
    public final ImageView medicalView;
    @NonNull
    public final TextView moreText;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the four views arrive already
     * resolved by the subclass.
     */
    protected LayoutInsuranceHealthLifeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView babyView, ImageView checkupView, ImageView medicalView, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyView = babyView;
        this.checkupView = checkupView;
        this.medicalView = medicalView;
        this.moreText = moreText;
    }

    @NonNull
    public static LayoutInsuranceHealthLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInsuranceHealthLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutInsuranceHealthLifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInsuranceHealthLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it; the
        // cast assumes that binding is of this type.
        return (LayoutInsuranceHealthLifeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_insurance_health_life, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutInsuranceHealthLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutInsuranceHealthLifeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_insurance_health_life, null, false, component);
    }

    @Deprecated
    public static LayoutInsuranceHealthLifeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view rather than creating one; the layout id selects which
        // binding is built.
        return (LayoutInsuranceHealthLifeBinding) ViewDataBinding.bind(component, view, R.layout.layout_insurance_health_life);
    }
}
