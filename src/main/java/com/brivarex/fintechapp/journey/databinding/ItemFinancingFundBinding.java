/*
 * Binds the item_financing_fund layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads end in bind. bind looks up nine required children below
 * a ConstraintLayout root in a fixed order and passes them to the private constructor. If any
 * child cannot be found, binding stops with a NullPointerException that names that child's
 * resource. Each instance holds its root and children as final fields, so each inflated row gets
 * its own binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingFundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View split;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewCount;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private ItemFinancingFundBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
            @NonNull View split, @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTitle,
            @NonNull TextView tvViewCount) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.split = split;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingFundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFinancingFundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed so that the root's layout params are generated for it. attachToRoot
        // stays false, so the inflated root, not the parent, is returned, and attaching happens
        // explicitly below. When attachToParent is true, viewGroup must be non-null because
        // addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.item_financing_fund, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFinancingFundBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so a failed check names exactly the
        // missing view. For example, if tv_date is absent, id stays at R.id.tv_date and the
        // exception reports that resource name. Views later in the chain are not checked.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            id = R.id.cl_root;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_root);
            if (clRoot != null) {
                id = R.id.iv_avatar;
                ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                if (ivAvatar != null) {
                    id = R.id.iv_cover;
                    ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                    if (ivCover != null) {
                        id = R.id.split;
                        View split = ViewBindings.findChildViewById(view, R.id.split);
                        if (split != null) {
                            id = R.id.tv_date;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                            if (tvDate != null) {
                                id = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.tv_view_count;
                                        TextView tvViewCount = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_view_count);
                                        if (tvViewCount != null) {
                                            // The root is cast only after all children are found.
                                            // A root that is not a ConstraintLayout therefore
                                            // fails here with a ClassCastException, not with the
                                            // missing-view error.
                                            return new ItemFinancingFundBinding((ConstraintLayout) view, barrier,
                                                    clRoot, ivAvatar, ivCover, split, tvDate, tvName, tvTitle,
                                                    tvViewCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
