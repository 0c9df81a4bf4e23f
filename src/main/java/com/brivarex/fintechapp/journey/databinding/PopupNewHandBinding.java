/*
 * Declares the popup_new_hand binding base with eleven image view fields and static factories. The
 * deprecated methods ending in WithComponent take an explicit binding component. bind and both
 * inflate overloads forward to them with the default component from DataBindingUtil. A subclass
 * constructor supplies the field values from the views it maps.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Data-binding base for popup_new_hand. ViewDataBinding creates the instance from the layout id,
 * so every entry point here passes R.layout.popup_new_hand.
 */
public abstract class PopupNewHandBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivMan;
    @NonNull
    public final AppCompatImageView ivSectionOne;
    @NonNull
    public final AppCompatImageView ivSectionThree;
    @NonNull
    public final AppCompatImageView ivSectionTwo;
    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.ImageView sectionOneImage;

    @NonNull
    public final android.widget.ImageView sectionThreeImage;

    @NonNull
    public final android.widget.ImageView sectionTwoImage;

    /**
     * The first seven image parameters follow the alphabetical order of their field names, not the
     * layout's order, and a subclass must pass views in exactly this sequence. localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected PopupNewHandBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatImageView ivMan, AppCompatImageView ivSectionOne, AppCompatImageView ivSectionThree, AppCompatImageView ivSectionTwo, AppCompatImageView ivTitle,
        android.widget.ImageView closeIcon,
        android.widget.ImageView sectionOneImage,
        android.widget.ImageView sectionThreeImage,
        android.widget.ImageView sectionTwoImage) {
        // Java requires super to run first. The field assignments after it do not depend on one
        // another.
        super(bindingComponent, view, localFieldCount);
        this.closeIcon = closeIcon;
        this.sectionOneImage = sectionOneImage;
        this.sectionThreeImage = sectionThreeImage;
        this.sectionTwoImage = sectionTwoImage;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivMan = ivMan;
        this.ivSectionOne = ivSectionOne;
        this.ivSectionThree = ivSectionThree;
        this.ivSectionTwo = ivSectionTwo;
        this.ivTitle = ivTitle;
    }

    @Deprecated
    public static PopupNewHandBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by layout id and casts the result, so the view must have been
        // inflated from popup_new_hand.
        return (PopupNewHandBinding) ViewDataBinding.bind(component, view, R.layout.popup_new_hand);
    }

    @Deprecated
    @NonNull
    public static PopupNewHandBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates popup_new_hand into viewGroup, attaches it when attachToParent
        // is true, and returns the binding created for it.
        return (PopupNewHandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_new_hand, viewGroup, attachToParent, component);
    }

    public static PopupNewHandBinding bind(@NonNull View view) {
        // The only non-deprecated way to bind an existing view. It uses the default component
        // registered through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupNewHandBinding inflateRootWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Like inflateWithComponent with no parent and no attachment, so the root gets no layout
        // params from a container.
        return (PopupNewHandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_new_hand, null, false, component);
    }

    @NonNull
    public static PopupNewHandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Routes through inflateWithComponent with the default component, so the parent and attach
        // flag are passed through unchanged.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupNewHandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root with no parent, through inflateRootWithComponent.
        return inflateRootWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
