/*
 * Binds the item_list_healthy layout for callers that read two text values from it. inflate and
 * inflateInto create the view tree and pass its root to bind. bind requires seven children by id,
 * checks them in a fixed order and throws at the first one absent. Only the LinearLayout root and
 * the two strength value texts are kept on the returned object.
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
public final class ItemListHealthyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvStrengthValue;

    @NonNull
    public final TextView tvTotalStrengthValue;

    private ItemListHealthyBinding(
            @NonNull final LinearLayout root,
            @NonNull final ImageView ivBlock,
            @NonNull final RoundCornerImageView ivTypeImg,
            @NonNull final LinearLayout llLiveMoney,
            @NonNull final TextView tvStatus,
            @NonNull final TextView tvStrengthValue,
            @NonNull final TextView tvTitle,
            @NonNull final TextView tvTotalStrengthValue
    ) {
        this.root = root;
        this.tvStrengthValue = tvStrengthValue;
        this.tvTotalStrengthValue = tvTotalStrengthValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListHealthyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemListHealthyBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated detached, with parent serving only as a source of layout params. With
        // attachToParent true the root is then added, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_list_healthy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListHealthyBinding bind(@NonNull final View rootView) {
        // Holds the id of the current lookup so the error below can name it.
        int id;
        // All seven lookups must succeed, including those for views this object does not keep. A
        // layout missing any of them fails binding even though callers never reach that view
        // through this holder.
        missingId:
        {
            id = R.id.iv_block;
            final ImageView ivBlock = rootView.findViewById(id);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_type_img;
            // iv_type_img must be a RoundCornerImageView; any other class throws
            // ClassCastException at this assignment.
            final RoundCornerImageView ivTypeImg = rootView.findViewById(id);
            if (ivTypeImg == null) {
                break missingId;
            }

            id = R.id.ll_live_money;
            // ll_live_money must be a LinearLayout or a subclass, otherwise the assignment fails
            // with ClassCastException.
            final LinearLayout llLiveMoney = rootView.findViewById(id);
            if (llLiveMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            final TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_strength_value;
            final TextView tvStrengthValue = rootView.findViewById(id);
            if (tvStrengthValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_strength_value;
            final TextView tvTotalStrengthValue = rootView.findViewById(id);
            if (tvTotalStrengthValue == null) {
                break missingId;
            }

            return new ItemListHealthyBinding((LinearLayout) rootView, ivBlock, ivTypeImg, 
                    llLiveMoney, tvStatus, tvStrengthValue, tvTitle, tvTotalStrengthValue);
        }
        // Example: if tv_status is absent, the lookups for iv_block through ll_live_money succeed,
        // id is left at R.id.tv_status and the message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
