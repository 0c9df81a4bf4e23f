/*
 * Binds the dialog_layout_input_report_content layout: a title, an AppCompatEditText for input,
 * two button text views and two divider views under a ConstraintLayout root. Callers either
 * inflate the layout or bind a view they already have. bind checks the six children in order and
 * throws naming the first missing one; otherwise it returns a binding that holds them all.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLayoutInputReportContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Only the view reference is stored; the binding never reads or keeps the text, so callers
     * must read the text from this view.
     */
    @NonNull
    public final AppCompatEditText etInputReason;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final View vBtnHorizontalLine;

    @NonNull
    public final View vBtnVerticalLine;

    /**
     * Parameters are matched positionally by bind, and four of them are TextView or View, so their
     * order must stay in step with bind's call.
     */
    private DialogLayoutInputReportContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull AppCompatEditText etInputReason, @NonNull TextView tvDialogTitle,
            @NonNull View vBtnHorizontalLine, @NonNull View vBtnVerticalLine) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.etInputReason = etInputReason;
        this.tvDialogTitle = tvDialogTitle;
        this.vBtnHorizontalLine = vBtnHorizontalLine;
        this.vBtnVerticalLine = vBtnVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutInputReportContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutInputReportContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, which bind
        // needs for its lookups and cast.
        View root = inflater.inflate(R.layout.dialog_layout_input_report_content, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutInputReportContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of the checks only decides which ID the error reports when several are
            // missing; btn_left is reported first.
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.et_input_reason;
            AppCompatEditText etInputReason = ViewBindings.findChildViewById(rootView, id);
            if (etInputReason == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_btn_horizontal_line;
            View vBtnHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (vBtnHorizontalLine == null) {
                break missingId;
            }

            id = R.id.v_btn_vertical_line;
            View vBtnVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (vBtnVerticalLine == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new DialogLayoutInputReportContentBinding((ConstraintLayout) rootView, btnLeft,
                    btnRight, etInputReason, tvDialogTitle, vBtnHorizontalLine, vBtnVerticalLine);
        }
        // id still holds the lookup that broke out of the block, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
