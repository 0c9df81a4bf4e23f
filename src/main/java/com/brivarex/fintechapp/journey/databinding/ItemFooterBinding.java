/*
 * Binds the item_footer layout, whose root is a ConstraintLayout holding a TextView with ID
 * tv_footer. inflate builds the view tree and calls bind. bind checks for the text child and
 * throws NullPointerException naming tv_footer when it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both parameters, so
     * layout exposes the root through a public field.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvFooter;

    private ItemFooterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.layout = constraintLayout2;
        this.tvFooter = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View view) {
        // The cast comes before the child lookup, so a root of another type throws
        // ClassCastException even when tv_footer exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tv_footer;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemFooterBinding(constraintLayout, constraintLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
