/*
 * Binds the item_list_common_no_data layout: inflate and inflateInto build the view tree and hand
 * its root to bind, which finds four required children by id in a fixed order. The first missing
 * id aborts with a NullPointerException naming it. Otherwise bind returns an immutable holder that
 * exposes those children and the LinearLayout root.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemListCommonNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as the app's RoundCornerImageView, so the layout element with id iv_type_img must be
     * that class or a subclass, or binding throws ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView ivTypeImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDefaultStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemListCommonNoDataBinding(
            @NonNull final LinearLayout root,
            @NonNull final RoundCornerImageView ivTypeImg,
            @NonNull final TextView tvContent,
            @NonNull final TextView tvDefaultStatus,
            @NonNull final TextView tvTitle
    ) {
        this.root = root;
        this.ivTypeImg = ivTypeImg;
        this.tvContent = tvContent;
        this.tvDefaultStatus = tvDefaultStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListCommonNoDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemListCommonNoDataBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The root is always inflated detached. When attachToParent is true it is added
        // afterwards, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_list_common_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCommonNoDataBinding bind(@NonNull final View rootView) {
        // Updated before every lookup so the throw below reports whichever of the four ids was not
        // found.
        int id;
        missingId:
        {
            id = R.id.iv_type_img;
            final RoundCornerImageView ivTypeImg = rootView.findViewById(id);
            if (ivTypeImg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            final TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_default_status;
            final TextView tvDefaultStatus = rootView.findViewById(id);
            if (tvDefaultStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast requires
            // item_list_common_no_data to have a LinearLayout root.
            return new ItemListCommonNoDataBinding((LinearLayout) rootView, ivTypeImg, tvContent, 
                    tvDefaultStatus, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, a
        // missing tv_title yields a message ending in id/tv_title.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
