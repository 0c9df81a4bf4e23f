/*
 * Binds the dialog_layout_center_confirm layout: a content text view, two button text views, a
 * barrier and two divider views under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind. bind looks up each child in declaration order and fails on the first one that
 * is absent, so a returned instance always carries all six references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLayoutCenterConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a layout helper whose position follows the views it references; it draws
     * nothing itself, but bind still requires it to be present.
     */
    @NonNull
    public final Barrier barrierBtnTop;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvConfirmContent;

    @NonNull
    public final View vBtnHorizontalLine;

    @NonNull
    public final View vBtnVerticalLine;

    /**
     * Three parameters are plain TextView and bind passes them positionally, so swapping their
     * order here without changing bind would swap the buttons and the content.
     */
    private DialogLayoutCenterConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBtnTop, @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull TextView tvConfirmContent, @NonNull View vBtnHorizontalLine,
            @NonNull View vBtnVerticalLine) {
        this.rootView = rootView;
        this.barrierBtnTop = barrierBtnTop;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvConfirmContent = tvConfirmContent;
        this.vBtnHorizontalLine = vBtnHorizontalLine;
        this.vBtnVerticalLine = vBtnVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutCenterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutCenterConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root only because false is passed here; parent still
        // supplies layout parameters, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_layout_center_confirm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so the one-argument overload's
            // null is only valid together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutCenterConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier is checked first, so if both it and btn_left were missing, the error
            // would name barrier_btn_top.
            id = R.id.barrier_btn_top;
            Barrier barrierBtnTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierBtnTop == null) {
                break missingId;
            }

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

            id = R.id.tv_confirm_content;
            TextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmContent == null) {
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

            // The cast is unchecked, so a root of another type passes all six lookups and then
            // fails with ClassCastException.
            return new DialogLayoutCenterConfirmBinding((ConstraintLayout) rootView, barrierBtnTop,
                    btnLeft, btnRight, tvConfirmContent, vBtnHorizontalLine, vBtnVerticalLine);
        }
        // Reached only through a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
