/*
 * Binds the fragment_find_marco_guide layout, a LinearLayout root with a button, a plain view and
 * a text view. inflate creates the tree and hands it to bind. bind looks up the three views in
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentFindMarcoGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnIKnow;

    /**
     * Kept as a plain View and read from the id fragment_find_marco_guide_top, which is specific
     * to this layout.
     */
    @NonNull
    public final View guideTop;

    @NonNull
    public final TextView tvTime;

    private FragmentFindMarcoGuideBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnIKnow, @NonNull View guideTop, @NonNull TextView tvTime) {
        this.root = rootView;
        this.btnIKnow = btnIKnow;
        this.guideTop = guideTop;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFindMarcoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindMarcoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself rather than the parent, which the optional
        // addView below relies on.
        View root = inflater.inflate(R.layout.fragment_find_marco_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindMarcoGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so the failure path names the view that was not
            // found.
            id = R.id.btn_i_know;
            Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            id = R.id.fragment_find_marco_guide_top;
            View guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            // tv_time is the last check; reaching the return means all three views exist.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentFindMarcoGuideBinding((LinearLayout) rootView, btnIKnow, guideTop,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
