/*
 * Wraps the item_find_wealth_my_fund layout, whose root is a LinearLayout, without binding any
 * child views; the only state is the root, reached through getRoot. inflate builds the layout and
 * passes it to bind, which checks the view for null and casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindWealthMyFundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFindWealthMyFundBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFindWealthMyFundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFindWealthMyFundBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_find_wealth_my_fund, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFindWealthMyFundBinding bind(@NonNull View view) {
        // Only the root itself is checked. A null view gives NullPointerException with the message
        // rootView, and a root that is not a LinearLayout gives ClassCastException at the cast
        // below.
        if (view != null) {
            return new ItemFindWealthMyFundBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
