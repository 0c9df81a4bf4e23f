/*
 * Binds a row layout whose ConstraintLayout root holds an icon, two text views and a background
 * view. bind casts the root first, then finds the four children in order. The first missing child
 * stops binding with a NullPointerException that names its id. The root is passed to the
 * constructor twice, so getRoot() and containerLayout return the same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingKingkongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * When built by bind, this is the same object as rootView: the root itself, not a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vwBg;

    /**
     * The first argument goes to containerLayout and the second to rootView. bind passes the same
     * view for both.
     */
    private ItemFinancingKingkongBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView1,
                                         @NonNull ImageView ivIcon, @NonNull TextView tvTip,
                                         @NonNull TextView tvTitle, @NonNull View vwBg) {
        this.rootView = rootView1;
        this.containerLayout = rootView;
        this.ivIcon = ivIcon;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vwBg = vwBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingKingkongBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFinancingKingkongBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params. It must be non-null when attachToParent is true,
        // because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.item_financing_kingkong, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFinancingKingkongBinding bind(@NonNull View view) {
        // The cast comes before the lookups, so a wrong root type fails with ClassCastException
        // before any missing-child check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Updated before each lookup so the final throw names the missing view. For example, it
        // names R.id.vw_bg if only the background view is absent.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
            if (tvTip != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    id = R.id.vw_bg;
                    View vwBg = ViewBindings.findChildViewById(view, R.id.vw_bg);
                    if (vwBg != null) {
                        return new ItemFinancingKingkongBinding(constraintLayout, constraintLayout, ivIcon, tvTip, tvTitle, vwBg);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
