/*
 * Binds the dialog_layout_display_medal layout, exposing an image, a progress bar and seven text
 * views as typed fields. Construction always runs inflate, then bind, then the private
 * constructor. bind resolves the children in the order btn, iv_icon, task_progress and onward,
 * stops at the first absent ID and throws with its name, so no partly filled binding is ever
 * returned. The binding keeps no state beyond these final references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class DialogLayoutDisplayMedalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The element under this ID must be a TextView or a subclass; otherwise the typed assignment
     * in bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextView btn;

    /**
     * ShapeableImageView comes from Material Components; bind requires the element under iv_icon
     * to be that class or a subclass.
     */
    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final ProgressBar taskProgress;

    @NonNull
    public final TextView tvCongrats;

    @NonNull
    public final TextView tvMedalUnReadCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotGetTip;

    @NonNull
    public final TextView tvProgressDesc;

    @NonNull
    public final TextView tvTaskDesc;

    /**
     * Seven parameters are plain TextView and bind passes arguments positionally, so reordering
     * this list without changing bind would silently swap text views instead of failing.
     */
    private DialogLayoutDisplayMedalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
            @NonNull ShapeableImageView ivIcon, @NonNull ProgressBar taskProgress,
            @NonNull TextView tvCongrats, @NonNull TextView tvMedalUnReadCount,
            @NonNull TextView tvName, @NonNull TextView tvNotGetTip,
            @NonNull TextView tvProgressDesc, @NonNull TextView tvTaskDesc) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.taskProgress = taskProgress;
        this.tvCongrats = tvCongrats;
        this.tvMedalUnReadCount = tvMedalUnReadCount;
        this.tvName = tvName;
        this.tvNotGetTip = tvNotGetTip;
        this.tvProgressDesc = tvProgressDesc;
        this.tvTaskDesc = tvTaskDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutDisplayMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutDisplayMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than parent, while parent
        // still shapes its layout parameters.
        View root = inflater.inflate(R.layout.dialog_layout_display_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed lookup throws with root already inside parent when
        // attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static DialogLayoutDisplayMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before the lookup; a null result breaks out of missingId with id
            // still naming that view. For example, when tv_name is absent, the first five lookups
            // succeed, id becomes R.id.tv_name, and the message names tv_name even if later IDs
            // are also missing.
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.task_progress;
            ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
            if (taskProgress == null) {
                break missingId;
            }

            id = R.id.tv_congrats;
            TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
            if (tvCongrats == null) {
                break missingId;
            }

            id = R.id.tv_medal_un_read_count;
            TextView tvMedalUnReadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalUnReadCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_not_get_tip;
            TextView tvNotGetTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotGetTip == null) {
                break missingId;
            }

            id = R.id.tv_progress_desc;
            TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressDesc == null) {
                break missingId;
            }

            id = R.id.tv_task_desc;
            TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the root cast can still throw
            // ClassCastException.
            return new DialogLayoutDisplayMedalBinding((ConstraintLayout) rootView, btn, ivIcon,
                    taskProgress, tvCongrats, tvMedalUnReadCount, tvName, tvNotGetTip,
                    tvProgressDesc, tvTaskDesc);
        }
        // Turns the failing ID into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
