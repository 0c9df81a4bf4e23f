/*
 * Binds the complaint-content screen's views to typed, final fields so callers can reach them
 * without their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_complaint_content, attach it to a parent only when asked, and pass the root to
 * bind. bind looks up every required child by id in a fixed order. It either builds the binding or
 * throws NullPointerException naming the first id it could not find. The root itself doubles as
 * consLayoutComplaint, and the toolbar include is wrapped in its own IncludeToolbarBinding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.CommonInputView;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is set once
 * there and never reassigned, which ties each binding to the single tree it was built from.
 */
public final class ActivityComplaintContentBinding implements ViewBinding {
    /**
     * Holds the same object as consLayoutComplaint; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CommonInputView civIdNum;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clQuestion;

    @NonNull
    public final ConstraintLayout clReason;

    @NonNull
    public final ConstraintLayout consLayoutComplaint;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ConstraintLayout groupUnverified;

    /**
     * A nested binding rather than a view, so the toolbar's own children are reached through it,
     * not through this class.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SwipeRecyclerView rvComplaint;

    @NonNull
    public final TextView tvComplaintPhone;

    @NonNull
    public final TextView tvComplaintQuestion;

    @NonNull
    public final TextView tvComplaintReason;

    @NonNull
    public final TextView tvLastText;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTotalText;

    private ActivityComplaintContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
            @NonNull CommonInputView civIdNum, @NonNull ConstraintLayout clPhone,
            @NonNull ConstraintLayout clQuestion, @NonNull ConstraintLayout clReason,
            @NonNull ConstraintLayout consLayoutComplaint, @NonNull EditText etPhone, @NonNull EditText etReason,
            @NonNull ConstraintLayout groupUnverified, @NonNull IncludeToolbarBinding includeToolbar,
            @NonNull ImageView ivClear, @NonNull LinearLayout llBottom, @NonNull SwipeRecyclerView rvComplaint,
            @NonNull TextView tvComplaintPhone, @NonNull TextView tvComplaintQuestion,
            @NonNull TextView tvComplaintReason, @NonNull TextView tvLastText, @NonNull TextView tvNumber,
            @NonNull TextView tvTotalText) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.civIdNum = civIdNum;
        this.clPhone = clPhone;
        this.clQuestion = clQuestion;
        this.clReason = clReason;
        this.consLayoutComplaint = consLayoutComplaint;
        this.etPhone = etPhone;
        this.etReason = etReason;
        this.groupUnverified = groupUnverified;
        this.includeToolbar = includeToolbar;
        this.ivClear = ivClear;
        this.llBottom = llBottom;
        this.rvComplaint = rvComplaint;
        this.tvComplaintPhone = tvComplaintPhone;
        this.tvComplaintQuestion = tvComplaintQuestion;
        this.tvComplaintReason = tvComplaintReason;
        this.tvLastText = tvLastText;
        this.tvNumber = tvNumber;
        this.tvTotalText = tvTotalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the layout_
        // attributes on the XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params of the parent's type; attaching
        // stays false here so it can be done below by hand, and bind always receives the inflated
        // root.
        View root = inflater.inflate(R.layout.activity_complaint_content, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any already inflated tree, such as one set with setContentView; rootView must be a
     * ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityComplaintContentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Every null check breaks out of this labeled block and skips the return; that break is
        // the only path to the throw below.
        missingId: {
            id = R.id.btn_submit;
            // A null result means no view with this id was found under rootView, and the order of
            // these checks decides which missing id gets reported.
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.civ_id_num;
            CommonInputView civIdNum = ViewBindings.findChildViewById(rootView, id);
            if (civIdNum == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_question;
            ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
            if (clQuestion == null) {
                break missingId;
            }

            id = R.id.cl_reason;
            ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
            if (clReason == null) {
                break missingId;
            }

            // No lookup here: the root itself is exposed as this field, so this step cannot break
            // out, though the cast fails for a root of any other type.
            ConstraintLayout consLayoutComplaint = (ConstraintLayout) rootView;

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.group_unverified;
            ConstraintLayout groupUnverified = ViewBindings.findChildViewById(rootView, id);
            if (groupUnverified == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // Fetched as a plain View because only the include's id is known at this level.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so a missing include is reported by its own id,
            // include_toolbar; the views inside it are then bound by IncludeToolbarBinding.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_complaint;
            SwipeRecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (rvComplaint == null) {
                break missingId;
            }

            id = R.id.tv_complaint_phone;
            TextView tvComplaintPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintPhone == null) {
                break missingId;
            }

            id = R.id.tv_complaint_question;
            TextView tvComplaintQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintQuestion == null) {
                break missingId;
            }

            id = R.id.tv_complaint_reason;
            TextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintReason == null) {
                break missingId;
            }

            id = R.id.tv_last_text;
            TextView tvLastText = ViewBindings.findChildViewById(rootView, id);
            if (tvLastText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_total_text;
            TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalText == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; rootView goes in twice, once as the private
            // root and once as consLayoutComplaint.
            return new ActivityComplaintContentBinding((ConstraintLayout) rootView, btnSubmit, civIdNum, clPhone,
                    clQuestion, clReason, consLayoutComplaint, etPhone, etReason, groupUnverified,
                    binding_includeToolbar, ivClear, llBottom, rvComplaint, tvComplaintPhone, tvComplaintQuestion,
                    tvComplaintReason, tvLastText, tvNumber, tvTotalText);
        }
        // This is reached only through a break. For example, if et_reason is absent, id equals
        // R.id.et_reason and the message names that resource. Views later in the order are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; a layout that lacks a required id
        // fails here at bind time rather than when that view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
