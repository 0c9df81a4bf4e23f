/*
 * Binds the fragment_feedback_dialog layout, a LinearLayout root holding cancel and submit
 * buttons, a check box, a text input and two containers. inflate creates the view tree and hands
 * it to bind. bind looks up the six required views in order and either returns a binding holding
 * all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentFeedbackDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final AppCompatCheckBox cbExperienceOfficer;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final RelativeLayout rlCheck;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private FragmentFeedbackDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnSubmit,
            @NonNull AppCompatCheckBox cbExperienceOfficer, @NonNull EditText etFeedback,
            @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlCheck) {
        this.root = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cbExperienceOfficer = cbExperienceOfficer;
        this.etFeedback = etFeedback;
        this.llEdit = llEdit;
        this.rlCheck = rlCheck;
    }

    /**
     * Returns the root as a LinearLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root rather than the parent; the
        // optional attach follows as a separate step.
        View root = inflater.inflate(R.layout.fragment_feedback_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The rootView must be the layout's top view, because the cast below requires a LinearLayout
     * and each id is searched for beneath it.
     */
    @NonNull
    public static FragmentFeedbackDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it identifies exactly
        // which required view was absent.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_experience_officer;
            AppCompatCheckBox cbExperienceOfficer = ViewBindings.findChildViewById(rootView, id);
            if (cbExperienceOfficer == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.rl_check;
            RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
            if (rlCheck == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; a root that is not a
            // LinearLayout raises a ClassCastException here.
            return new FragmentFeedbackDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    cbExperienceOfficer, etFeedback, llEdit, rlCheck);
        }
        // The resource entry name makes the failure readable; the lookups stop at the first miss,
        // so only one id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
