/*
 * Binds dialog_cancel_account_freezing, a LinearLayout root with five TextViews, through an
 * inflate-then-bind path. bind resolves the views in order and either returns a fully populated
 * binding or throws, naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * DialogCancelAccountFreezing的数据驱动类
 */
public final class DialogCancelAccountFreezingBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all five views present.
     */
    private DialogCancelAccountFreezingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelAccountFreezingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelAccountFreezingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind gets the layout root. Attaching happens afterward
        // only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cancel_account_freezing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelAccountFreezingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each step sets id, searches rootView's descendants and breaks on null, so at the throw
        // id always names the first missing view.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails if the root is not a
            // LinearLayout.
            return new DialogCancelAccountFreezingBinding((LinearLayout) rootView, tvCancel,
                    tvConfirm, tvDesc, tvTip, tvTitle);
        }
        // For example, a missing tv_title gives a message ending in the resource name for
        // tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
