/*
 * Binds the fragment_find_active_guide layout, a LinearLayout root with one button and one plain
 * view. inflate creates the tree, and bind looks up both views by id, throwing a
 * NullPointerException that names the first missing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentFindActiveGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnIKnow;

    /**
     * Typed as plain View, so no widget-specific calls are available through it; it is read from
     * the id fragment_find_active_guide_top.
     */
    @NonNull
    public final View guideTop;

    private FragmentFindActiveGuideBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnIKnow, @NonNull View guideTop) {
        this.root = rootView;
        this.btnIKnow = btnIKnow;
        this.guideTop = guideTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFindActiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindActiveGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's own root; attaching to the parent is a separate, optional
        // step.
        View root = inflater.inflate(R.layout.fragment_find_active_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindActiveGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup records its id first, so the failure path can name whichever view was
            // missing.
            id = R.id.btn_i_know;
            Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            id = R.id.fragment_find_active_guide_top;
            View guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentFindActiveGuideBinding((LinearLayout) rootView, btnIKnow, guideTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
