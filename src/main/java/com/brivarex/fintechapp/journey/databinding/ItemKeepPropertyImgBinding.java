/*
 * Wraps the item_keep_property_img layout, whose root is itself the only bound view: an ImageView
 * exposed both as getRoot and as image. inflate builds the view and can attach it, and bind checks
 * and casts the root without any child lookups.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemKeepPropertyImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private ItemKeepPropertyImgBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeepPropertyImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeepPropertyImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching by hand keeps the returned view
        // the ImageView itself rather than the parent.
        View root = inflater.inflate(R.layout.item_keep_property_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeepPropertyImgBinding bind(@NonNull View rootView) {
        // With no children to search, the only check needed is that a root was supplied at all.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up referencing the same ImageView; a root of any other type throws
        // ClassCastException here.
        ImageView image = (ImageView) rootView;
        return new ItemKeepPropertyImgBinding((ImageView) rootView, image);
    }
}
