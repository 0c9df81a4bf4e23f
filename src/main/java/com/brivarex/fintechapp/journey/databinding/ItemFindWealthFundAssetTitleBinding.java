/*
 * Binds the item_find_wealth_fund_asset_title layout to typed final fields: a LinearLayout root
 * holding one ImageView and two TextViews. Callers either inflate the layout through inflate,
 * which hands the new view to bind, or pass an already inflated view straight to bind. Either way,
 * bind looks up the three children by ID and builds the instance through the private constructor,
 * so each field is set once and is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindWealthFundAssetTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemFindWealthIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemFindWealthFundAssetTitleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.itemFindWealthIcon = imageView;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFindWealthFundAssetTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFindWealthFundAssetTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attachment stays false here and is done by hand below, so bind receives the inflated
        // view rather than the parent. If attachToParent is true, the parent must be non-null, or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.item_find_wealth_fund_asset_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFindWealthFundAssetTitleBinding bind(@NonNull View view) {
        // Each step stores the ID it is about to search in i before checking the result, so when a
        // check fails i names the first missing child. For example, with the icon present but
        // tv_content absent, the message names tv_content and tv_title is never searched.
        int i = R.id.item_find_wealth_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_content;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root must be a LinearLayout; any other root type makes this cast throw
                    // ClassCastException.
                    return new ItemFindWealthFundAssetTitleBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
