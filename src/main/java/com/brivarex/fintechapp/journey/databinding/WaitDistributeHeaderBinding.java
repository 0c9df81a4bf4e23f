/*
 * Binds the wait_distribute_header layout by inflating its views straight into a caller-supplied
 * parent, which then becomes the binding's root. inflate requires the parent, attaches the content
 * to it, then calls bind on that parent. bind finds fifteen children by id in a fixed order and
 * stores them in final fields. The first id not found stops the search with a NullPointerException
 * naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * Wait-distribute header
 * filename：wait_distribute_header.xml
 */
public final class WaitDistributeHeaderBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent was passed to inflate or bind; getRoot
     * returns that same object.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout flowLayout;

    @NonNull
    public final LinearLayout incomeDetailLayout;

    /**
     * Bound to R.id.mAssetEyeImg and typed as ToggleImage, so the layout must declare that class
     * or a subclass at this id.
     */
    @NonNull
    public final ToggleImage assetEyeImage;

    @NonNull
    public final MoneyTextView mAssetIncomeLabel;

    @NonNull
    public final MoneyTextView mAssetIncomePercentLabel;

    @NonNull
    public final TextView assetIncomeTipLabel;

    @NonNull
    public final MoneyTextView mAssetTotalLabel;

    /**
     * incomePercentTipLabel comes from R.id.mIncomePercentTipLabel and is a MoneyTextView, whereas
     * assetIncomeTipLabel and profitTipLabel are plain TextViews.
     */
    @NonNull
    public final MoneyTextView incomePercentTipLabel;

    @NonNull
    public final TextView profitTipLabel;

    @NonNull
    public final TextView mSizeLabel;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final MoneyTextView mTodayIncomeLabel;

    @NonNull
    public final TextView updateTagLabel;

    /**
     * extraText is bound to R.id.textView27 and bottomView to R.id.vBottom; bottomView is typed
     * only as View, so bind accepts any view class at that id.
     */
    @NonNull
    public final TextView extraText;

    @NonNull
    public final View bottomView;

    /**
     * Several adjacent parameters share a type, so the argument order in bind's constructor call
     * must stay aligned with this list; a swap still compiles but puts views in the wrong fields.
     */
    private WaitDistributeHeaderBinding(@NonNull View rootView,
            @NonNull LinearLayout flowLayout, @NonNull LinearLayout incomeDetailLayout,
            @NonNull ToggleImage assetEyeImage, @NonNull MoneyTextView mAssetIncomeLabel,
            @NonNull MoneyTextView mAssetIncomePercentLabel,
            @NonNull TextView assetIncomeTipLabel, @NonNull MoneyTextView mAssetTotalLabel,
            @NonNull MoneyTextView incomePercentTipLabel, @NonNull TextView profitTipLabel,
            @NonNull TextView mSizeLabel, @NonNull ImageView tipImage,
            @NonNull MoneyTextView mTodayIncomeLabel, @NonNull TextView updateTagLabel,
            @NonNull TextView extraText, @NonNull View bottomView) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.incomeDetailLayout = incomeDetailLayout;
        this.assetEyeImage = assetEyeImage;
        this.mAssetIncomeLabel = mAssetIncomeLabel;
        this.mAssetIncomePercentLabel = mAssetIncomePercentLabel;
        this.assetIncomeTipLabel = assetIncomeTipLabel;
        this.mAssetTotalLabel = mAssetTotalLabel;
        this.incomePercentTipLabel = incomePercentTipLabel;
        this.profitTipLabel = profitTipLabel;
        this.mSizeLabel = mSizeLabel;
        this.tipImage = tipImage;
        this.mTodayIncomeLabel = mTodayIncomeLabel;
        this.updateTagLabel = updateTagLabel;
        this.extraText = extraText;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate here: it takes no attach flag and always adds the content to
     * parent.
     */
    @NonNull
    public static WaitDistributeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null that slips past the annotation fails here with the message "parent", before the
        // inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // it; the returned view is ignored because bind works from parent.
        inflater.inflate(R.layout.wait_distribute_header, parent);
        // Passing parent rather than the inflated view makes parent the root stored in the
        // binding.
        return bind(parent);
    }

    @NonNull
    public static WaitDistributeHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_flow;
            LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ll_income_detail;
            LinearLayout incomeDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeDetailLayout == null) {
                break missingId;
            }

            id = R.id.mAssetEyeImg;
            ToggleImage assetEyeImage = ViewBindings.findChildViewById(rootView, id);
            if (assetEyeImage == null) {
                break missingId;
            }

            id = R.id.mAssetIncomeLabel;
            MoneyTextView mAssetIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (mAssetIncomeLabel == null) {
                break missingId;
            }

            id = R.id.mAssetIncomePercentLabel;
            MoneyTextView mAssetIncomePercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (mAssetIncomePercentLabel == null) {
                break missingId;
            }

            id = R.id.mAssetIncomeTipLabel;
            TextView assetIncomeTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (assetIncomeTipLabel == null) {
                break missingId;
            }

            id = R.id.mAssetTotalLabel;
            MoneyTextView mAssetTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (mAssetTotalLabel == null) {
                break missingId;
            }

            id = R.id.mIncomePercentTipLabel;
            MoneyTextView incomePercentTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (incomePercentTipLabel == null) {
                break missingId;
            }

            id = R.id.mProfitTipLabel;
            TextView profitTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (profitTipLabel == null) {
                break missingId;
            }

            id = R.id.mSizeLabel;
            TextView mSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (mSizeLabel == null) {
                break missingId;
            }

            id = R.id.mTipImg;
            ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.id.mTodayIncomeLabel;
            MoneyTextView mTodayIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTodayIncomeLabel == null) {
                break missingId;
            }

            id = R.id.mUpdateTagLabel;
            TextView updateTagLabel = ViewBindings.findChildViewById(rootView, id);
            if (updateTagLabel == null) {
                break missingId;
            }

            // Example: in a layout that lacks textView27 but has vBottom, the first thirteen
            // lookups succeed and this fourteenth one breaks out, so the message names textView27
            // even though vBottom would have been found.
            id = R.id.textView27;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // No cast happens here, since rootView is stored as the View that was passed in.
            return new WaitDistributeHeaderBinding(rootView, flowLayout, incomeDetailLayout,
                    assetEyeImage, mAssetIncomeLabel, mAssetIncomePercentLabel, assetIncomeTipLabel,
                    mAssetTotalLabel, incomePercentTipLabel, profitTipLabel, mSizeLabel, tipImage,
                    mTodayIncomeLabel, updateTagLabel, extraText, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
