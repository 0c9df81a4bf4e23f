/*
 * Holds typed references to the views of the custom_common_input layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass its root to bind. bind resolves
 * seventeen children by ID in a fixed order and builds the object only when all of them exist;
 * otherwise it throws, naming the first ID it failed to find. The three edit fields, two barriers,
 * group and text views are all checked in the same way, so the layout must contain every one of
 * them at once.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText;
import com.brivarex.fintechapp.journey.common.widget.JustThreeNumEditText;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class CustomCommonInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both Barrier helpers are required children, so bind fails if either ID is missing from the
     * layout.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierRight;

    /**
     * The three input fields have three distinct classes, and each layout element must be declared
     * as the class its field names.
     */
    @NonNull
    public final JustNumEditText etJustNumMiddler;

    @NonNull
    public final JustThreeNumEditText etJustThreeNumMiddler;

    @NonNull
    public final LimitStrNoPhizEt etMiddler;

    /**
     * The ConstraintLayout Group is bound and checked like any other child.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatAutoCompleteTextView tvAuto;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvMiddler;

    @NonNull
    public final AppCompatTextView tvOneSelect;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvRightmost;

    @NonNull
    public final AppCompatTextView tvTwoSelect;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final View vLine;

    /**
     * Only bind calls this constructor. Seven parameters share the type AppCompatTextView and two
     * share AppCompatImageView, so the argument order in bind must match this list exactly,
     * because a swap would compile without complaint.
     */
    private CustomCommonInputBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrierRight, @NonNull JustNumEditText etJustNumMiddler,
            @NonNull JustThreeNumEditText etJustThreeNumMiddler,
            @NonNull LimitStrNoPhizEt etMiddler, @NonNull Group group,
            @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
            @NonNull AppCompatAutoCompleteTextView tvAuto, @NonNull AppCompatTextView tvLeft,
            @NonNull AppCompatTextView tvMiddler, @NonNull AppCompatTextView tvOneSelect,
            @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvRightmost,
            @NonNull AppCompatTextView tvTwoSelect, @NonNull AppCompatTextView tvUnit,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierRight = barrierRight;
        this.etJustNumMiddler = etJustNumMiddler;
        this.etJustThreeNumMiddler = etJustThreeNumMiddler;
        this.etMiddler = etMiddler;
        this.group = group;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvAuto = tvAuto;
        this.tvLeft = tvLeft;
        this.tvMiddler = tvMiddler;
        this.tvOneSelect = tvOneSelect;
        this.tvRight = tvRight;
        this.tvRightmost = tvRightmost;
        this.tvTwoSelect = tvTwoSelect;
        this.tvUnit = tvUnit;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout reference that was passed to bind.
        return rootView;
    }

    @NonNull
    public static CustomCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCommonInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies the layout parameter type, and the
        // flag below decides whether to add the view.
        View root = inflater.inflate(R.layout.custom_common_input, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing child throws only after the root has been added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static CustomCommonInputBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing ID after a break.
        int id;
        // Each null check breaks to the throw after this block, and the return inside it is
        // reached only when all seventeen lookups succeed.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier_right;
            Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
            if (barrierRight == null) {
                break missingId;
            }

            id = R.id.et_just_num_middler;
            // findChildViewById is generic, so the result is cast to JustNumEditText at this
            // assignment. If the element with this ID has another class, this line throws
            // ClassCastException rather than taking the null path.
            JustNumEditText etJustNumMiddler = ViewBindings.findChildViewById(rootView, id);
            if (etJustNumMiddler == null) {
                break missingId;
            }

            id = R.id.et_just_three_num_middler;
            JustThreeNumEditText etJustThreeNumMiddler =
                    ViewBindings.findChildViewById(rootView, id);
            if (etJustThreeNumMiddler == null) {
                break missingId;
            }

            id = R.id.et_middler;
            LimitStrNoPhizEt etMiddler = ViewBindings.findChildViewById(rootView, id);
            if (etMiddler == null) {
                break missingId;
            }

            // If group were absent, the five earlier lookups succeed and this one returns null. id
            // stays R.id.group, and the message ends with group's resource name.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            AppCompatAutoCompleteTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_middler;
            AppCompatTextView tvMiddler = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddler == null) {
                break missingId;
            }

            id = R.id.tv_one_select;
            AppCompatTextView tvOneSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvOneSelect == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_rightmost;
            AppCompatTextView tvRightmost = ViewBindings.findChildViewById(rootView, id);
            if (tvRightmost == null) {
                break missingId;
            }

            id = R.id.tv_two_select;
            AppCompatTextView tvTwoSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoSelect == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a ConstraintLayout, or it throws
            // ClassCastException after all the lookups have passed.
            return new CustomCommonInputBinding((ConstraintLayout) rootView, barrier, barrierRight,
                    etJustNumMiddler, etJustThreeNumMiddler, etMiddler, group, ivLeft, ivRight,
                    tvAuto, tvLeft, tvMiddler, tvOneSelect, tvRight, tvRightmost, tvTwoSelect,
                    tvUnit, vLine);
        }
        // The numeric ID is converted to its "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
