/*
 * Wraps the item_last_view layout, whose LinearLayout root has no children looked up by id.
 * inflate and inflateInto build the view and pass it to bind, which only checks it for null, casts
 * it and wraps it. getRoot returns that same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

import java.util.Objects;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemLastViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ItemLastViewBinding(@NonNull final LinearLayout root, @NonNull final LinearLayout rootView) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLastViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemLastViewBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_last_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastViewBinding bind(@NonNull final View rootView) {
        // Fails fast with a NullPointerException carrying the message rootView, before the cast
        // below is attempted.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a LinearLayout throws ClassCastException here.
        final LinearLayout rootView2 = (LinearLayout) rootView;
        return new ItemLastViewBinding((LinearLayout) rootView, rootView2);
    }
}
