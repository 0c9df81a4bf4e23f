/*
 * Wraps the inflated dialog_bottom_pwp_share layout and keeps direct references to its ten child
 * views, so callers use fields instead of repeated findViewById calls. Both inflate overloads
 * build the view tree from the layout and pass its root to bind. bind resolves each child id in
 * turn and returns the binding only when every child is found. If a child is absent, bind throws
 * with that child's resource name. The root must be a ConstraintLayout, because bind casts it.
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
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

/**
 * DialogBottomPwpShare的数据驱动类
 */
public final class DialogBottomPwpShareBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivSearchPwp;

    @NonNull
    public final RoundImageView ivSharePwp;

    @NonNull
    public final TextView tvGoSharePwp;

    @NonNull
    public final TextView tvGoShareSearch;

    @NonNull
    public final TextView tvOpenHint;

    @NonNull
    public final TextView tvPwpName;

    @NonNull
    public final TextView tvUpdateCount;

    @NonNull
    public final TextView tvUpdateHint;

    @NonNull
    public final View viewLine;

    @NonNull
    public final TextView msgLabel;

    /**
     * Private, so instances come only from bind after every child has been found. Each argument
     * goes unchanged into its own final field, so no field is ever null.
     */
    private DialogBottomPwpShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivSearchPwp, @NonNull RoundImageView ivSharePwp,
            @NonNull TextView tvGoSharePwp, @NonNull TextView tvGoShareSearch,
            @NonNull TextView tvOpenHint, @NonNull TextView tvPwpName,
            @NonNull TextView tvUpdateCount, @NonNull TextView tvUpdateHint,
            @NonNull View viewLine,
        @NonNull TextView msgLabel) {
        this.msgLabel = msgLabel;
        this.rootView = rootView;
        this.ivSearchPwp = ivSearchPwp;
        this.ivSharePwp = ivSharePwp;
        this.tvGoSharePwp = tvGoSharePwp;
        this.tvGoShareSearch = tvGoShareSearch;
        this.tvOpenHint = tvOpenHint;
        this.tvPwpName = tvPwpName;
        this.tvUpdateCount = tvUpdateCount;
        this.tvUpdateHint = tvUpdateHint;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root takes no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogBottomPwpShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPwpShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind needs;
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_bottom_pwp_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPwpShareBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The labelled block lets each failed lookup jump past the constructor call, with id still
        // holding the absent child. Lookups run in field order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.iv_search_pwp;
            // findChildViewById searches rootView's descendants and returns null when the id is
            // absent, which the check below turns into a break.
            RoundImageView ivSearchPwp = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPwp == null) {
                break missingId;
            }

            id = R.id.iv_share_pwp;
            RoundImageView ivSharePwp = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePwp == null) {
                break missingId;
            }

            id = R.id.tv_go_share_pwp;
            TextView tvGoSharePwp = ViewBindings.findChildViewById(rootView, id);
            if (tvGoSharePwp == null) {
                break missingId;
            }

            id = R.id.tv_go_share_search;
            TextView tvGoShareSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvGoShareSearch == null) {
                break missingId;
            }

            id = R.id.tv_open_hint;
            TextView tvOpenHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenHint == null) {
                break missingId;
            }

            id = R.id.tv_pwp_name;
            TextView tvPwpName = ViewBindings.findChildViewById(rootView, id);
            if (tvPwpName == null) {
                break missingId;
            }

            id = R.id.tv_update_count;
            TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateCount == null) {
                break missingId;
            }

            id = R.id.tv_update_hint;
            TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateHint == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

      id = R.id.msg_label;
      TextView msgLabel = ViewBindings.findChildViewById(rootView, id);
      if (msgLabel == null) {
        break missingId;
      }

            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new DialogBottomPwpShareBinding((ConstraintLayout) rootView, ivSearchPwp,
                    ivSharePwp, tvGoSharePwp, tvGoShareSearch, tvOpenHint, tvPwpName, tvUpdateCount,
                    tvUpdateHint, viewLine, msgLabel);
        }
        // Example: if iv_search_pwp is found but iv_share_pwp is not, id is R.id.iv_share_pwp
        // here. The message then ends with its full name, in the form package:id/iv_share_pwp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
