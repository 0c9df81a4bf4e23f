/*
 * Binds dialog_make_a_note, a ConstraintLayout root holding an AppCompatImageView and three
 * AppCompatTextViews, to typed fields. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up the four children in a fixed order. It constructs
 * the binding only when every lookup succeeds, so no public field is ever null. The first missing
 * id ends the lookups and is named in a thrown NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogMakeANoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as AppCompatImageView, not plain ImageView. The view under iv_close must
     * be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Like tv_form and tv_title, this must be an AppCompatTextView. A plain TextView under this id
     * fails at the assignment in bind.
     */
    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvForm;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogMakeANoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvForm, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvForm = tvForm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMakeANoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMakeANoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. Attaching happens through
        // addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_make_a_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMakeANoteBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw after this block, with id still set to the lookup
        // that returned null.
        missingId: {
            // Lookups run in the order iv_close, tv_content, tv_form, tv_title, which decides
            // which id is reported when several are missing.
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_form;
            AppCompatTextView tvForm = ViewBindings.findChildViewById(rootView, id);
            if (tvForm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast is reached only after all four
            // children are found.
            return new DialogMakeANoteBinding((ConstraintLayout) rootView, ivClose, tvContent,
                    tvForm, tvTitle);
        }
        // Example: if iv_close and tv_content exist but tv_form does not, id is R.id.tv_form at
        // the break, so tv_form is named and tv_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
