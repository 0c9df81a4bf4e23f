/*
 * Binds a FrameLayout-rooted layout with two required children: a LinearLayout at ll_content and a
 * TextView at tv_more. bind looks them up in that order and throws a NullPointerException naming
 * the first one missing. inflate always ends in bind, and getRoot() returns the FrameLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingTelegraphEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvMore;

    private ItemFinancingTelegraphEmptyBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvMore) {
        this.rootView = frameLayout;
        this.llContent = linearLayout;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ItemFinancingTelegraphEmptyBinding bind(@NonNull View view) {
        // Set to each id before its lookup, so if ll_content exists but tv_more does not, the
        // message names tv_more.
        int id = R.id.ll_content;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
        if (llContent != null) {
            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more);
            if (tvMore != null) {
                // The root is cast to FrameLayout only after both children are found, so a root of
                // another type fails here with ClassCastException.
                return new ItemFinancingTelegraphEmptyBinding((FrameLayout) view, llContent, tvMore);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFinancingTelegraphEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingTelegraphEmptyBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. It must be non-null when attachToParent is true,
        // because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.item_financing_telegraph_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
