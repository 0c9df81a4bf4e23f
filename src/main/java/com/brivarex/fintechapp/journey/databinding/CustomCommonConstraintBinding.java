/*
 * Holds typed references to the views of the custom_common_constraint layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass its root to bind. bind resolves
 * nine children by ID in a fixed order and builds the object only when all nine are present;
 * otherwise it throws, naming the first missing ID. rootContainer is not looked up at all: it is
 * the root itself, so rootContainer and getRoot() return one and the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class CustomCommonConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is bound like any drawn view, and its absence makes bind fail in the same way.
     */
    @NonNull
    public final Barrier bLeft;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final LimitStrNoPhizEt etContent;

    @NonNull
    public final JustNumEditText etCustomJustNum;

    @NonNull
    public final AppCompatImageView ivCustomRight;

    /**
     * Refers to the same object as rootView; bind fills both from a single reference.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView tvCustomLeft;

    @NonNull
    public final AppCompatTextView tvCustomRight;

    @NonNull
    public final AppCompatTextView tvLeftNotRequired;

    @NonNull
    public final View vDivision;

    /**
     * Called only from bind, with every child already resolved and with rootView and rootContainer
     * given the same reference.
     */
    private CustomCommonConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier bLeft, @NonNull ConstraintLayout clRight,
            @NonNull LimitStrNoPhizEt etContent, @NonNull JustNumEditText etCustomJustNum,
            @NonNull AppCompatImageView ivCustomRight, @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatTextView tvCustomLeft, @NonNull AppCompatTextView tvCustomRight,
            @NonNull AppCompatTextView tvLeftNotRequired, @NonNull View vDivision) {
        this.rootView = rootView;
        this.bLeft = bLeft;
        this.clRight = clRight;
        this.etContent = etContent;
        this.etCustomJustNum = etCustomJustNum;
        this.ivCustomRight = ivCustomRight;
        this.rootContainer = rootContainer;
        this.tvCustomLeft = tvCustomLeft;
        this.tvCustomRight = tvCustomRight;
        this.tvLeftNotRequired = tvLeftNotRequired;
        this.vDivision = vDivision;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCommonConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCommonConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters;
        // attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.custom_common_constraint, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCommonConstraintBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any null lookup breaks out to the throw below the block; the return is reached only when
        // all nine lookups succeed.
        missingId: {
            id = R.id.b_left;
            Barrier bLeft = ViewBindings.findChildViewById(rootView, id);
            if (bLeft == null) {
                break missingId;
            }

            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.et_content;
            LimitStrNoPhizEt etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_custom_just_num;
            JustNumEditText etCustomJustNum = ViewBindings.findChildViewById(rootView, id);
            if (etCustomJustNum == null) {
                break missingId;
            }

            id = R.id.iv_custom_right;
            AppCompatImageView ivCustomRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomRight == null) {
                break missingId;
            }

            // Taken by casting the root, with no lookup and no null check, because it is the root
            // view itself. The cast runs before the three text views and the divider are searched,
            // so a root that is not a ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.tv_custom_left;
            AppCompatTextView tvCustomLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomLeft == null) {
                break missingId;
            }

            id = R.id.tv_custom_right;
            AppCompatTextView tvCustomRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomRight == null) {
                break missingId;
            }

            id = R.id.tv_left_not_required;
            AppCompatTextView tvLeftNotRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftNotRequired == null) {
                break missingId;
            }

            id = R.id.v_division;
            View vDivision = ViewBindings.findChildViewById(rootView, id);
            if (vDivision == null) {
                break missingId;
            }

            // This cast repeats the one made for rootContainer and cannot fail once that one has
            // passed.
            return new CustomCommonConstraintBinding((ConstraintLayout) rootView, bLeft, clRight,
                    etContent, etCustomJustNum, ivCustomRight, rootContainer, tvCustomLeft,
                    tvCustomRight, tvLeftNotRequired, vDivision);
        }
        // The numeric ID is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
