/*
 * Holds typed references to the views of the dialog_investment_objective layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands the
 * root to bind. bind resolves each required child by ID in a fixed order, then either returns a
 * fully populated instance or throws naming the first ID it could not find. The constructor only
 * copies views that bind has already found, so every public field is non-null for the life of the
 * object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class DialogInvestmentObjectiveBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that class;
     * callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the widget reference is stored here; the binding itself applies no input handling to
     * this or the two LimitStrNoPhizEt fields.
     */
    @NonNull
    public final JustNumEditText etJustNumMiddler;

    @NonNull
    public final LimitStrNoPhizEt etMiddler;

    @NonNull
    public final LimitStrNoPhizEt etRemark;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final LinearLayout llInvestment;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvMiddler;

    @NonNull
    public final AppCompatTextView tvSelect;

    @NonNull
    public final AppCompatTextView tvSure;

    @NonNull
    public final AppCompatTextView tvTarget;

    @NonNull
    public final AppCompatTextView tvThreeLeft;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTwoLeft;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * vLine, vThreeLine and vTwoLine are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vThreeLine;

    @NonNull
    public final View vTwoLine;

    /**
     * Private so an instance can only come from bind, which passes views found under the same
     * root; arguments are positional, so this order must match bind's call.
     */
    private DialogInvestmentObjectiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull JustNumEditText etJustNumMiddler, @NonNull LimitStrNoPhizEt etMiddler,
            @NonNull LimitStrNoPhizEt etRemark, @NonNull AppCompatImageView ivRight,
            @NonNull LinearLayout llInvestment, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMiddler,
            @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSure,
            @NonNull AppCompatTextView tvTarget, @NonNull AppCompatTextView tvThreeLeft,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTwoLeft,
            @NonNull AppCompatTextView tvUnit, @NonNull View vLine, @NonNull View vThreeLine,
            @NonNull View vTwoLine) {
        this.rootView = rootView;
        this.etJustNumMiddler = etJustNumMiddler;
        this.etMiddler = etMiddler;
        this.etRemark = etRemark;
        this.ivRight = ivRight;
        this.llInvestment = llInvestment;
        this.tvCancel = tvCancel;
        this.tvLeft = tvLeft;
        this.tvMiddler = tvMiddler;
        this.tvSelect = tvSelect;
        this.tvSure = tvSure;
        this.tvTarget = tvTarget;
        this.tvThreeLeft = tvThreeLeft;
        this.tvTitle = tvTitle;
        this.tvTwoLeft = tvTwoLeft;
        this.tvUnit = tvUnit;
        this.vLine = vLine;
        this.vThreeLine = vThreeLine;
        this.vTwoLine = vTwoLine;
    }

    /**
     * Returns the view passed to bind; for inflate callers that is the freshly inflated layout,
     * never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root element have no container to resolve
     * against, and the caller must attach the root itself.
     */
    @NonNull
    public static DialogInvestmentObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static DialogInvestmentObjectiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still supplying parent lets the inflater build layout parameters
        // from parent but return the inflated root itself; with true it would return parent, and
        // bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_investment_objective, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if a lookup then fails, root is already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvestmentObjectiveBinding bind(@NonNull View rootView) {
        // id always holds the resource currently being looked up; a failed lookup breaks out of
        // the block with id still set, and the code after the block turns it into the message.
        int id;
        missingId: {
            // Lookups run in constructor order, and only the first missing view is reported: if
            // et_middler and tv_unit were both absent, the search stops at et_middler and tv_unit
            // is never checked.
            id = R.id.et_just_num_middler;
            JustNumEditText etJustNumMiddler = ViewBindings.findChildViewById(rootView, id);
            if (etJustNumMiddler == null) {
                break missingId;
            }

            id = R.id.et_middler;
            LimitStrNoPhizEt etMiddler = ViewBindings.findChildViewById(rootView, id);
            if (etMiddler == null) {
                break missingId;
            }

            id = R.id.et_remark;
            LimitStrNoPhizEt etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_investment;
            LinearLayout llInvestment = ViewBindings.findChildViewById(rootView, id);
            if (llInvestment == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            id = R.id.tv_select;
            AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_target;
            AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            id = R.id.tv_three_left;
            AppCompatTextView tvThreeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeLeft == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two_left;
            AppCompatTextView tvTwoLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoLeft == null) {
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

            id = R.id.v_three_line;
            View vThreeLine = ViewBindings.findChildViewById(rootView, id);
            if (vThreeLine == null) {
                break missingId;
            }

            id = R.id.v_two_line;
            View vTwoLine = ViewBindings.findChildViewById(rootView, id);
            if (vTwoLine == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; if the root is not a
            // ConstraintLayout, the cast throws ClassCastException instead of the missing-ID
            // error.
            return new DialogInvestmentObjectiveBinding((ConstraintLayout) rootView,
                    etJustNumMiddler, etMiddler, etRemark, ivRight, llInvestment, tvCancel, tvLeft,
                    tvMiddler, tvSelect, tvSure, tvTarget, tvThreeLeft, tvTitle, tvTwoLeft, tvUnit,
                    vLine, vThreeLine, vTwoLine);
        }
        // getResourceName gives the full package:type/entry form, so a missing et_remark shows up
        // as a name ending in id/et_remark.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code that guards against a layout
        // mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
