/*
 * Binds a LinearLayout-rooted layout with one required child, the TextView at tv_more. inflate
 * hands off to bind, which throws a NullPointerException naming tv_more if it is absent. Otherwise
 * bind casts the root to LinearLayout and stores both views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingTelegraphMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMore;

    private ItemFinancingTelegraphMoreBinding(@NonNull LinearLayout linearLayout, @NonNull TextView tvMore) {
        this.rootView = linearLayout;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ItemFinancingTelegraphMoreBinding bind(@NonNull View view) {
        // With a single lookup, id never changes, so any failure reports tv_more.
        int id = R.id.tv_more;
        TextView tvMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more);
        if (tvMore != null) {
            // The cast follows the lookup, so a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new ItemFinancingTelegraphMoreBinding((LinearLayout) view, tvMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFinancingTelegraphMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingTelegraphMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup gives the root its layout params. With attachToParent true it must be
        // non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.item_financing_telegraph_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
