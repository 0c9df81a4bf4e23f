/*
 * Binds the views of the money_lead_collect_fragment layout into one object with a typed, final
 * field for each of fourteen required child views plus the root. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Otherwise it casts the
 * root to ScrollView and passes everything to the private constructor. The fields are set once, so
 * a binding always points at the tree it was built from, and getRoot returns that same ScrollView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.row.GroupView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;
import com.youth.banner.Banner;

public final class MoneyLeadCollectFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind casts it to ScrollView, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView16;

    /**
     * Filled from the view with id mBackImg. Several fields below also differ from their ids:
     * confirmLabel, groupView, moneyBannerView, priceUnitLabel, totalLabel, totalLayout and
     * totalPriceLabel are found under the same names with an m prefix.
     */
    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ToggleTextView confirmLabel;

    @NonNull
    public final GroupView groupView;

    @NonNull
    public final ImageView mLoginBtn;

    @NonNull
    public final Banner moneyBannerView;

    @NonNull
    public final TextView priceUnitLabel;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final ConstraintLayout totalLayout;

    @NonNull
    public final TextView totalPriceLabel;

    @NonNull
    public final RecyclerView mTypeRV;

    /**
     * This field and the two after it come from the snake_case ids sub_title_label, tab_label and
     * type_recycler_view.
     */
    @NonNull
    public final TextView subTitleLabel;

    @NonNull
    public final TextView tabLabel;

    @NonNull
    public final RecyclerView typeRecyclerView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private MoneyLeadCollectFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView16,
            @NonNull ImageView backImg, @NonNull ToggleTextView confirmLabel, @NonNull GroupView groupView,
            @NonNull ImageView mLoginBtn, @NonNull Banner moneyBannerView, @NonNull TextView priceUnitLabel,
            @NonNull TextView totalLabel, @NonNull ConstraintLayout totalLayout, @NonNull TextView totalPriceLabel,
            @NonNull RecyclerView mTypeRV,
        @NonNull TextView subTitleLabel,
        @NonNull TextView tabLabel,
        @NonNull RecyclerView typeRecyclerView) {
        // Fields are assigned in a different order from the parameters, which has no effect
        // because each final field is set exactly once.
        this.subTitleLabel = subTitleLabel;
        this.tabLabel = tabLabel;
        this.typeRecyclerView = typeRecyclerView;
        this.rootView = rootView;
        this.imageView16 = imageView16;
        this.backImg = backImg;
        this.confirmLabel = confirmLabel;
        this.groupView = groupView;
        this.mLoginBtn = mLoginBtn;
        this.moneyBannerView = moneyBannerView;
        this.priceUnitLabel = priceUnitLabel;
        this.totalLabel = totalLabel;
        this.totalLayout = totalLayout;
        this.totalPriceLabel = totalPriceLabel;
        this.mTypeRV = mTypeRV;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the new tree stays detached and no parent
     * is used to build the root's layout params.
     */
    @NonNull
    public static MoneyLeadCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyLeadCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the layout's own root rather than parent, which is
        // what bind expects. A given parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.money_lead_collect_fragment, parent, false);
        // When attachToParent is true, parent has to be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyLeadCollectFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the first
        // missing view and later views go unchecked. For example, if mGroupView is absent,
        // imageView16, mBackImg and mConfirmLabel are found, id is left at R.id.mGroupView, and
        // the exception names that id.
        missingId: {
            id = R.id.imageView16;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id.
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.mBackImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.mConfirmLabel;
            ToggleTextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
            if (confirmLabel == null) {
                break missingId;
            }

            id = R.id.mGroupView;
            GroupView groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.mLoginBtn;
            ImageView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (mLoginBtn == null) {
                break missingId;
            }

            id = R.id.mMoneyBannerView;
            Banner moneyBannerView = ViewBindings.findChildViewById(rootView, id);
            if (moneyBannerView == null) {
                break missingId;
            }

            id = R.id.mPriceUnitLabel;
            TextView priceUnitLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitLabel == null) {
                break missingId;
            }

            id = R.id.mTotalLabel;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.mTotalLayout;
            ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.mTotalPriceLabel;
            TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceLabel == null) {
                break missingId;
            }

            id = R.id.mTypeRV;
            RecyclerView mTypeRV = ViewBindings.findChildViewById(rootView, id);
            if (mTypeRV == null) {
                break missingId;
            }

      id = R.id.sub_title_label;
      TextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.tab_label;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

            // Reached only when all fourteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ScrollView.
            return new MoneyLeadCollectFragmentBinding((ScrollView) rootView, imageView16, backImg,
                    confirmLabel, groupView, mLoginBtn, moneyBannerView, priceUnitLabel,
                    totalLabel, totalLayout, totalPriceLabel, mTypeRV, subTitleLabel, tabLabel, typeRecyclerView);
        }
        // getResourceName returns the full package:id/name form, so the message names the view
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
