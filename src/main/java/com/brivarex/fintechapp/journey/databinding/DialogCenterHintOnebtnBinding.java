/*
 * Binds dialog_center_hint_onebtn, a ConstraintLayout root with an HtmlTextView, two TextViews and
 * a plain View. Callers inflate it through either inflate overload, and both delegate to bind.
 * bind finds the four children by id and returns the binding only when all are present; otherwise
 * it throws, naming the first missing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

/**
 * DialogCenterHintOnebtn的数据驱动类
 */
public final class DialogCenterHintOnebtnBinding implements ViewBinding {
    /**
     * Root handed to bind and cast to ConstraintLayout; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HtmlTextView tvCommonContent;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final View viewLine;

    /**
     * Private; instances exist only after bind has found every child.
     */
    private DialogCenterHintOnebtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull HtmlTextView tvCommonContent, @NonNull TextView tvCommonDialogTitle,
            @NonNull TextView tvKnow, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvCommonContent = tvCommonContent;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvKnow = tvKnow;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterHintOnebtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterHintOnebtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent, which bind relies on. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_center_hint_onebtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterHintOnebtnBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Checks run in order and break at the first null, leaving id set to that view.
        missingId: {
            id = R.id.tv_common_content;
            // tv_common_content must be an HtmlTextView; any other view type under that id fails
            // this assignment with a ClassCastException.
            HtmlTextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonContent == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogCenterHintOnebtnBinding((ConstraintLayout) rootView, tvCommonContent,
                    tvCommonDialogTitle, tvKnow, viewLine);
        }
        // Example: a missing view_line leaves id as R.id.view_line, and the message ends with its
        // package:id/view_line name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
