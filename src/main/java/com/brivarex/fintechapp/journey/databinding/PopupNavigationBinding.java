/*
 * Binds popup_navigation, whose LinearLayout root is also exposed as navigationLayout and which
 * holds a required RecyclerView. bind casts the root first and then looks up rv_navigation. If
 * that id is absent, it throws a NullPointerException naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    public final RecyclerView rvNavigation;

    private PopupNavigationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navigationLayout, @NonNull RecyclerView rvNavigation) {
        this.rootView = rootView;
        this.navigationLayout = navigationLayout;
        this.rvNavigation = rvNavigation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupNavigationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupNavigationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets viewGroup only for layout params. Attaching happens through addView
        // when attachToParent is true, which then requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.popup_navigation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNavigationBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException even when the RecyclerView exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.rv_navigation;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The same LinearLayout is passed as both rootView and navigationLayout.
            return new PopupNavigationBinding(linearLayout, linearLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
