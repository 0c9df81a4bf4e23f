/*
 * Binds the item_hor_swipe_rv_loading_layout layout, whose root is a single TextView. inflate
 * builds the view and bind wraps it, with rootText and loadingText both set to that same TextView.
 * Reading getRoot or loadingText therefore touches one view, and no child lookups are done.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemHorSwipeRvLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootText;

    /**
     * Refers to the same object as rootText, not to a child view.
     */
    @NonNull
    public final TextView loadingText;

    private ItemHorSwipeRvLoadingLayoutBinding(@NonNull TextView rootText,
            @NonNull TextView loadingText) {
        this.rootText = rootText;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemHorSwipeRvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorSwipeRvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately, so bind gets
        // the TextView itself and not the parent.
        View root = inflater.inflate(R.layout.item_hor_swipe_rv_loading_layout, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorSwipeRvLoadingLayoutBinding bind(@NonNull View rootView) {
        // A null root fails at once with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        TextView loadingText = (TextView) rootView;

        return new ItemHorSwipeRvLoadingLayoutBinding((TextView) rootView, loadingText);
    }
}
