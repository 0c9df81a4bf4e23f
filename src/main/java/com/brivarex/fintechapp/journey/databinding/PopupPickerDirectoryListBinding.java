/*
 * Binds popup_picker_directory_list, a FrameLayout root with a required RecyclerView and a
 * required plain View. inflate produces the root detached and hands it to bind. bind checks
 * recycler_directory and then v_trans_bg, and throws a NullPointerException naming the first id
 * that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupPickerDirectoryListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerDirectory;
    @NonNull
    public final View vTransBg;

    private PopupPickerDirectoryListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerDirectory, @NonNull View vTransBg) {
        this.rootView = rootView;
        this.recyclerDirectory = recyclerDirectory;
        this.vTransBg = vTransBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPickerDirectoryListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupPickerDirectoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to addView, which needs a non-null viewGroup when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.popup_picker_directory_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPickerDirectoryListBinding bind(@NonNull View view) {
        // i is updated before each lookup, so at the throw it names the missing child. If
        // recycler_directory is found but v_trans_bg is not, the message names v_trans_bg.
        int i = R.id.recycler_directory;
        RecyclerView recyclerDirectory = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerDirectory != null) {
            i = R.id.v_trans_bg;
            View vTransBg = ViewBindings.findChildViewById(view, i);
            if (vTransBg != null) {
                // The cast requires the layout's top element to be a FrameLayout; any other type
                // fails here with a ClassCastException.
                return new PopupPickerDirectoryListBinding((FrameLayout) view, recyclerDirectory, vTransBg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
