/*
 * Turns the item_investment_edit layout into a holder of typed view references. inflate and
 * inflateInto build the view tree and pass its root to bind. bind looks up six required children
 * by id in a fixed order and throws at the first one absent. The returned object is immutable:
 * callers read its public view fields and add getRoot to a screen or list.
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

import com.brivarex.fintechapp.journey.R;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemInvestmentEditBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvExpectedAnnual;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final View vLine;

    private ItemInvestmentEditBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView ivDelete,
            @NonNull final AppCompatImageView ivEdit,
            @NonNull final AppCompatTextView tvContent,
            @NonNull final AppCompatTextView tvExpectedAnnual,
            @NonNull final AppCompatTextView tvName,
            @NonNull final View vLine
    ) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvContent = tvContent;
        this.tvExpectedAnnual = tvExpectedAnnual;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemInvestmentEditBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemInvestmentEditBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to that parent without adding it. The attach happens separately just below.
        final View root = inflater.inflate(R.layout.item_investment_edit, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestmentEditBinding bind(@NonNull final View rootView) {
        // Each step assigns id before its lookup, so after a break id names the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labelled block straight to the throw, so reaching
        // the return proves all six views exist. findViewById searches rootView and its
        // descendants at any depth.
        missingId:
        {
            id = R.id.iv_delete;
            final AppCompatImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            final AppCompatImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            final AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_expected_annual;
            final AppCompatTextView tvExpectedAnnual = rootView.findViewById(id);
            if (tvExpectedAnnual == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_line;
            final View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemInvestmentEditBinding((ConstraintLayout) rootView, ivDelete, ivEdit,
                    tvContent, 
                    tvExpectedAnnual, tvName, vLine);
        }
        // Example: if iv_delete is found but iv_edit is absent, id still equals R.id.iv_edit. The
        // message then ends with that id's full resource name, whose entry part is id/iv_edit.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
