/*
 * Binds the money_lead_main_fragment layout, exposing nineteen required child views and a
 * ScrollView root through final public fields. inflate builds the tree and hands its root to bind.
 * bind looks up each child by id in a fixed order, from constraintLayout3 through textView15, and
 * throws at the first absent one with that id's resource name. Once all are found, bind casts the
 * root to ScrollView and passes every view to the private constructor, so each field of a returned
 * binding is non-null and stays tied to that one tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyLeadMainFragmentBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts it to ScrollView, so the layout's top element has to be
     * one.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Unlike the collect-fragment binding, every field here has the same name as the view id it is
     * read from.
     */
    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ImageView imageView15;

    /**
     * This field, mAccountByj, mAccountLong and mAccountZk are typed as LinearLayoutCompat, so
     * callers get that type without casting. The binding only exposes these containers and sets
     * nothing on them.
     */
    @NonNull
    public final LinearLayoutCompat mAccountBo;

    @NonNull
    public final LinearLayoutCompat mAccountByj;

    @NonNull
    public final LinearLayoutCompat mAccountLong;

    @NonNull
    public final TextView mAccountOpenLabel;

    @NonNull
    public final LinearLayoutCompat mAccountZk;

    /**
     * The bank, cash, fund and stock containers are also LinearLayoutCompat and are looked up the
     * same way as the account ones.
     */
    @NonNull
    public final LinearLayoutCompat mBankLayout;

    @NonNull
    public final LinearLayoutCompat mCashLayout;

    @NonNull
    public final LinearLayoutCompat mFundLayout;

    /**
     * Same id name, mLoginBtn, as the field in the collect and record bindings. Each binding
     * resolves it within its own tree, so the three fields point at different views.
     */
    @NonNull
    public final ImageView mLoginBtn;

    @NonNull
    public final TextView mMoneyCollectLabel;

    @NonNull
    public final TextView mRecordLabel;

    @NonNull
    public final LinearLayoutCompat mStockLayout;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * Private so that instances come only from bind, with all twenty arguments already checked as
     * non-null.
     */
    private MoneyLeadMainFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView15,
            @NonNull LinearLayoutCompat mAccountBo, @NonNull LinearLayoutCompat mAccountByj,
            @NonNull LinearLayoutCompat mAccountLong, @NonNull TextView mAccountOpenLabel,
            @NonNull LinearLayoutCompat mAccountZk, @NonNull LinearLayoutCompat mBankLayout,
            @NonNull LinearLayoutCompat mCashLayout, @NonNull LinearLayoutCompat mFundLayout,
            @NonNull ImageView mLoginBtn, @NonNull TextView mMoneyCollectLabel,
            @NonNull TextView mRecordLabel, @NonNull LinearLayoutCompat mStockLayout,
            @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.imageView15 = imageView15;
        this.mAccountBo = mAccountBo;
        this.mAccountByj = mAccountByj;
        this.mAccountLong = mAccountLong;
        this.mAccountOpenLabel = mAccountOpenLabel;
        this.mAccountZk = mAccountZk;
        this.mBankLayout = mBankLayout;
        this.mCashLayout = mCashLayout;
        this.mFundLayout = mFundLayout;
        this.mLoginBtn = mLoginBtn;
        this.mMoneyCollectLabel = mMoneyCollectLabel;
        this.mRecordLabel = mRecordLabel;
        this.mStockLayout = mStockLayout;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the new tree stays detached.
     */
    @NonNull
    public static MoneyLeadMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyLeadMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than parent; parent, when given,
        // only supplies the root's layout params here.
        View root = inflater.inflate(R.layout.money_lead_main_fragment, parent, false);
        // When attachToParent is true, parent has to be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyLeadMainFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // id is overwritten before each lookup, so at a break it holds the failing one. For
        // example, if mCashLayout is absent, the ten lookups before it succeed, id stays
        // R.id.mCashLayout, and mFundLayout through textView15 are never searched.
        missingId: {
            id = R.id.constraintLayout3;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id.
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.mAccountBo;
            LinearLayoutCompat mAccountBo = ViewBindings.findChildViewById(rootView, id);
            if (mAccountBo == null) {
                break missingId;
            }

            id = R.id.mAccountByj;
            LinearLayoutCompat mAccountByj = ViewBindings.findChildViewById(rootView, id);
            if (mAccountByj == null) {
                break missingId;
            }

            id = R.id.mAccountLong;
            LinearLayoutCompat mAccountLong = ViewBindings.findChildViewById(rootView, id);
            if (mAccountLong == null) {
                break missingId;
            }

            id = R.id.mAccountOpenLabel;
            TextView mAccountOpenLabel = ViewBindings.findChildViewById(rootView, id);
            if (mAccountOpenLabel == null) {
                break missingId;
            }

            id = R.id.mAccountZk;
            LinearLayoutCompat mAccountZk = ViewBindings.findChildViewById(rootView, id);
            if (mAccountZk == null) {
                break missingId;
            }

            id = R.id.mBankLayout;
            LinearLayoutCompat mBankLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBankLayout == null) {
                break missingId;
            }

            id = R.id.mCashLayout;
            LinearLayoutCompat mCashLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCashLayout == null) {
                break missingId;
            }

            id = R.id.mFundLayout;
            LinearLayoutCompat mFundLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFundLayout == null) {
                break missingId;
            }

            id = R.id.mLoginBtn;
            ImageView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (mLoginBtn == null) {
                break missingId;
            }

            id = R.id.mMoneyCollectLabel;
            TextView mMoneyCollectLabel = ViewBindings.findChildViewById(rootView, id);
            if (mMoneyCollectLabel == null) {
                break missingId;
            }

            id = R.id.mRecordLabel;
            TextView mRecordLabel = ViewBindings.findChildViewById(rootView, id);
            if (mRecordLabel == null) {
                break missingId;
            }

            id = R.id.mStockLayout;
            LinearLayoutCompat mStockLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStockLayout == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed; the ScrollView cast throws
            // ClassCastException if the layout's root is another type.
            return new MoneyLeadMainFragmentBinding((ScrollView) rootView, constraintLayout3,
                    constraintLayout6, constraintLayout7, imageView15, mAccountBo, mAccountByj,
                    mAccountLong, mAccountOpenLabel, mAccountZk, mBankLayout, mCashLayout,
                    mFundLayout, mLoginBtn, mMoneyCollectLabel, mRecordLabel, mStockLayout, textView13,
                    textView14, textView15);
        }
        // The resource name has the package:id/name form, so the exception text points to the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
