/*
 * Binds the view_wealth_tab layout, a FrameLayout root with two TextViews. Inflation produces the
 * root, bind resolves both children by id, and a missing child ends in a NullPointerException
 * carrying its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewWealthTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView wealthTabTv;

    @NonNull
    public final TextView wealthTabTv1;

    private ViewWealthTabBinding(@NonNull FrameLayout rootView, @NonNull TextView wealthTabTv,
            @NonNull TextView wealthTabTv1) {
        this.rootView = rootView;
        this.wealthTabTv = wealthTabTv;
        this.wealthTabTv1 = wealthTabTv1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWealthTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWealthTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_wealth_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWealthTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // wealth_tab_tv is checked before wealth_tab_tv1, so if both are absent the message
            // names wealth_tab_tv.
            id = R.id.wealth_tab_tv;
            TextView wealthTabTv = ViewBindings.findChildViewById(rootView, id);
            if (wealthTabTv == null) {
                break missingId;
            }

            id = R.id.wealth_tab_tv1;
            TextView wealthTabTv1 = ViewBindings.findChildViewById(rootView, id);
            if (wealthTabTv1 == null) {
                break missingId;
            }

            // Reached only once both lookups succeed; the cast requires the layout root to be a
            // FrameLayout.
            return new ViewWealthTabBinding((FrameLayout) rootView, wealthTabTv, wealthTabTv1);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and itself throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
