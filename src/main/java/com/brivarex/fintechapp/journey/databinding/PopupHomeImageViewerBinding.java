/*
 * Binds popup_home_image_viewer, whose only required view is its ImageViewer root, so bind does no
 * child lookups and only casts the view it is given.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.zoomimg.ImageViewer;

/**
 * The layout root is itself the ImageViewer, so rootView and viewer are the same object.
 */
public final class PopupHomeImageViewerBinding implements ViewBinding {
    @NonNull
    private final ImageViewer rootView;
    @NonNull
    public final ImageViewer viewer;

    private PopupHomeImageViewerBinding(@NonNull ImageViewer rootView, @NonNull ImageViewer viewer) {
        this.rootView = rootView;
        this.viewer = viewer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageViewer getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupHomeImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupHomeImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is fixed to false so any attaching is done by the explicit addView below.
        // Asking to attach with a null viewGroup fails at that call.
        View root = layoutInflater.inflate(R.layout.popup_home_image_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHomeImageViewerBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". A non-null view
        // that is not an ImageViewer fails at the cast with a ClassCastException.
        if (view != null) {
            ImageViewer viewer = (ImageViewer) view;
            return new PopupHomeImageViewerBinding(viewer, viewer);
        }
        throw new NullPointerException("rootView");
    }
}
