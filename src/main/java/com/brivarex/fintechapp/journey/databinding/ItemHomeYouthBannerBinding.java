/*
 * Binds the item_home_youth_banner layout, whose root is a single ImageView. bind checks for null
 * and casts the root, and getRoot and bannerImage both return that one ImageView. There are
 * therefore no child lookups and no missing-id error path.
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

public final class ItemHomeYouthBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootImage;

    /**
     * Refers to the same object as rootImage, the root view itself rather than a child.
     */
    @NonNull
    public final ImageView bannerImage;

    private ItemHomeYouthBannerBinding(@NonNull ImageView rootImage,
            @NonNull ImageView bannerImage) {
        this.rootImage = rootImage;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static ItemHomeYouthBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeYouthBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView does the attaching, so bind receives the
        // ImageView rather than the parent.
        View root = inflater.inflate(R.layout.item_home_youth_banner, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeYouthBannerBinding bind(@NonNull View rootView) {
        // An explicit null check fails with a NullPointerException naming the argument before any
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not an ImageView.
        ImageView bannerImage = (ImageView) rootView;

        return new ItemHomeYouthBannerBinding((ImageView) rootView, bannerImage);
    }
}
