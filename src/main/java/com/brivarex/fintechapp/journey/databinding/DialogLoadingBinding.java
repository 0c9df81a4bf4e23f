/*
 * Binds dialog_loading, a ConstraintLayout root with one ProgressBar and one TextView, to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up the two children and builds
 * the binding only when both exist. Otherwise it throws with the resource name of the first id
 * that is missing.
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

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, under a second public name.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final TextView loadingTv;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view. If attachToParent is true, the parent
        // must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup. A root of another type throws ClassCastException
            // immediately, and the missing-id path never runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The ProgressBar is looked up first. If both children are missing, loading_pb is the
            // one reported.
            id = R.id.loading_pb;
            ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingPb == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            // rootView is cast a second time here. It is the same object as container, so the
            // constructor receives one view twice.
            return new DialogLoadingBinding((ConstraintLayout) rootView, container, loadingPb,
                    loadingTv);
        }
        // Example: if loading_pb is found but loading_tv is not, id was set to R.id.loading_tv
        // before the break, so loading_tv is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
