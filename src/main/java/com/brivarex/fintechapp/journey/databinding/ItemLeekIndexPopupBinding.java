/*
 * Binds item_leek_index_popup, a LinearLayout root holding an ImageView and a TextView. bind finds
 * both by id, iv_index_color first, and throws a NullPointerException naming the first absent one.
 * Both inflate methods end in bind, so every instance has both views set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemLeekIndexPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIndexColor;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private, so instances come only from bind, with both views already found.
     */
    private ItemLeekIndexPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIndexColor, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.ivIndexColor = ivIndexColor;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeekIndexPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeekIndexPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below attaches when asked, and a null
        // parent is usable only with attachToParent set to false.
        View root = inflater.inflate(R.layout.item_leek_index_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeekIndexPopupBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // If iv_index_color is missing, the block is left at once, so the message names it even
        // when tv_type_name is missing too.
        missingId: {
            id = R.id.iv_index_color;
            ImageView ivIndexColor = ViewBindings.findChildViewById(rootView, id);
            if (ivIndexColor == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new ItemLeekIndexPopupBinding((LinearLayout) rootView, ivIndexColor, tvTypeName);
        }
        // id still holds whichever of the two ids was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
