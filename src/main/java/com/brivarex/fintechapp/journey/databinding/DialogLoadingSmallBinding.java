/*
 * Binds dialog_loading_small, a ConstraintLayout root with a ProgressBar and a TextView, to typed
 * fields. The inflate overloads produce the view tree and pass it to bind. bind resolves both
 * children and returns a finished binding, or throws naming the first id it could not find.
 * Because of this, no instance ever holds a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLoadingSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * container refers to the root itself, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final TextView loadingTv;

    private DialogLoadingSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ProgressBar loadingPb,
            @NonNull TextView loadingTv) {
        this.rootView = rootView;
        this.container = container;
        this.loadingPb = loadingPb;
        this.loadingTv = loadingTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the inflate logic of the other loading binding.
        // Attachment still happens through addView, and only when requested.
        View root = inflater.inflate(R.layout.dialog_loading_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any child lookup. A root that is not a ConstraintLayout
            // fails here with ClassCastException, not with the missing-id message.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The ids loading_pb and loading_tv are also used by dialog_loading. The search is
            // limited to the views under this rootView, so only this layout's children are found.
            id = R.id.loading_pb;
            ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingPb == null) {
                break missingId;
            }

            // This is reached only when loading_pb is present, because a missing ProgressBar
            // breaks out before this lookup.
            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            return new DialogLoadingSmallBinding((ConstraintLayout) rootView, container,
                    loadingPb, loadingTv);
        }
        // Example: with neither child present, the break happens while id is R.id.loading_pb, so
        // that name is reported and loading_tv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
