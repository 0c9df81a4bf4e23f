/*
 * Maps the item_list_wealth layout onto typed fields: inflate and inflateInto build the view tree
 * and pass its root to bind, which looks up nine required children by id in a fixed order. The
 * first absent id aborts with a NullPointerException naming that resource. Otherwise bind returns
 * an immutable holder whose public fields give direct access to each child, with the LinearLayout
 * root behind getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemListWealthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivBlock;

    /**
     * Declared as the app's RoundCornerImageView, so the layout's iv_type_img must be that class,
     * or binding fails with ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView ivTypeImg;

    @NonNull
    public final LinearLayout llLiveMoney;

    @NonNull
    public final TextView tvFirstLevelProportion;

    @NonNull
    public final TextView tvNumberPens;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Typed ImageView, so the layout element with id v_tips must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView vTips;

    /**
     * Called only from bind after every argument was checked non-null, so all ten fields are set
     * once and never hold null.
     */
    private ItemListWealthBinding(
            @NonNull final LinearLayout root,
            @NonNull final ImageView ivBlock,
            @NonNull final RoundCornerImageView ivTypeImg,
            @NonNull final LinearLayout llLiveMoney,
            @NonNull final TextView tvFirstLevelProportion,
            @NonNull final TextView tvNumberPens,
            @NonNull final TextView tvStatus,
            @NonNull final TextView tvTitle,
            @NonNull final TextView tvTotalMoney,
            @NonNull final ImageView vTips
    ) {
        this.root = root;
        this.ivBlock = ivBlock;
        this.ivTypeImg = ivTypeImg;
        this.llLiveMoney = llLiveMoney;
        this.tvFirstLevelProportion = tvFirstLevelProportion;
        this.tvNumberPens = tvNumberPens;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.vTips = vTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListWealthBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemListWealthBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated without attaching, so the parent only supplies layout params. When
        // attachToParent is true the root is then added, and parent must not be null.
        final View root = inflater.inflate(R.layout.item_list_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListWealthBinding bind(@NonNull final View rootView) {
        // Tracks the id of the lookup in progress so the throw below names the view that failed.
        int id;
        // Lookups run in the order listed, and any null result breaks to the throw, so later ids
        // are never checked once one fails. findViewById searches the whole subtree below
        // rootView, including rootView itself.
        missingId:
        {
            id = R.id.iv_block;
            final ImageView ivBlock = rootView.findViewById(id);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_type_img;
            final RoundCornerImageView ivTypeImg = rootView.findViewById(id);
            if (ivTypeImg == null) {
                break missingId;
            }

            id = R.id.ll_live_money;
            final LinearLayout llLiveMoney = rootView.findViewById(id);
            if (llLiveMoney == null) {
                break missingId;
            }

            id = R.id.tv_first_level_proportion;
            final TextView tvFirstLevelProportion = rootView.findViewById(id);
            if (tvFirstLevelProportion == null) {
                break missingId;
            }

            id = R.id.tv_number_pens;
            final TextView tvNumberPens = rootView.findViewById(id);
            if (tvNumberPens == null) {
                break missingId;
            }

            id = R.id.tv_status;
            final TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            final TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.v_tips;
            final ImageView vTips = rootView.findViewById(id);
            if (vTips == null) {
                break missingId;
            }

            // Reached only when all nine children exist. The root must be a LinearLayout for the
            // cast.
            return new ItemListWealthBinding((LinearLayout) rootView, ivBlock, ivTypeImg, 
                    llLiveMoney, tvFirstLevelProportion, tvNumberPens, tvStatus, tvTitle, 
                    tvTotalMoney, vTips);
        }
        // Example: a layout without tv_number_pens passes the first four lookups. id then equals
        // R.id.tv_number_pens and the message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
