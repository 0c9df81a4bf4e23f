/*
 * Binds the item_float_window layout to the fields imgChain and tvCount: a RelativeLayout holding
 * a RoundCornerImageView and a ToolTextView. inflate produces the view tree and passes it to bind,
 * which resolves both children by ID and only then constructs the binding. A missing child ends in
 * NullPointerException naming its ID, and a root of another type ends in ClassCastException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.ToolTextView;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFloatWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundCornerImageView imgChain;

    @NonNull
    public final ToolTextView tvCount;

    /**
     * Parameters are taken in the order bind finds them, root then image then text, and each is
     * stored once in a final field.
     */
    private ItemFloatWindowBinding(@NonNull RelativeLayout relativeLayout, @NonNull RoundCornerImageView roundCornerImageView,
            @NonNull ToolTextView toolTextView) {
        this.rootView = relativeLayout;
        this.imgChain = roundCornerImageView;
        this.tvCount = toolTextView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFloatWindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFloatWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // With attach false, the inflater only borrows the parent for layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_float_window, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFloatWindowBinding bind(@NonNull View view) {
        // Field names follow the IDs: imgChain from img_chain and tvCount from
        // tv_count. The image is looked up first, so it is reported first when both are missing.
        int i = R.id.img_chain;
        RoundCornerImageView roundCornerImageView = ViewBindings.findChildViewById(view, i);
        if (roundCornerImageView != null) {
            i = R.id.tv_count;
            ToolTextView toolTextView = ViewBindings.findChildViewById(view, i);
            if (toolTextView != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException after
                // both lookups have succeeded.
                return new ItemFloatWindowBinding((RelativeLayout) view, roundCornerImageView, toolTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
