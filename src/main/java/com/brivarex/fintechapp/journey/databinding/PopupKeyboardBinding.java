/*
 * Binds popup_keyboard, whose FrameLayout root is also exposed as keyboardLayout, so rootView and
 * keyboardLayout refer to the same object. bind only casts the view it is given and looks up no
 * children.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class PopupKeyboardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout keyboardLayout;

    private PopupKeyboardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout keyboardLayout) {
        this.rootView = rootView;
        this.keyboardLayout = keyboardLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupKeyboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupKeyboardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to the explicit addView, so the inflater uses viewGroup only for
        // layout params. attachToParent true therefore needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.popup_keyboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKeyboardBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". A root that is
        // not a FrameLayout fails at the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new PopupKeyboardBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
