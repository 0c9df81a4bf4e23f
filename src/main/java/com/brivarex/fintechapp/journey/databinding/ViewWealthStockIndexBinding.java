/*
 * Binds the views of the view_wealth_stock_index layout: a ConstraintLayout root holding one
 * TextView and two MoneyTextView2 children. Each inflate overload turns the layout into a view
 * tree and passes its root to bind. bind looks up each required child by id and returns an
 * instance holding them in final fields, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;

public final class ViewWealthStockIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.mStockIndex, so the field name and the layout id differ; search the layout
     * by the id.
     */
    @NonNull
    public final TextView stockIndex;

    @NonNull
    public final MoneyTextView2 stockIndexStr;

    @NonNull
    public final MoneyTextView2 mStockIndexValue;

    private ViewWealthStockIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView stockIndex, @NonNull MoneyTextView2 stockIndexStr,
            @NonNull MoneyTextView2 mStockIndexValue) {
        this.rootView = rootView;
        this.stockIndex = stockIndex;
        this.stockIndexStr = stockIndexStr;
        this.mStockIndexValue = mStockIndexValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWealthStockIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWealthStockIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout parameters for the root,
        // so bind receives the layout's own root; with attachToParent true the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_wealth_stock_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWealthStockIndexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing, the exception names
            // mStockIndex before the other two.
            id = R.id.mStockIndex;
            TextView stockIndex = ViewBindings.findChildViewById(rootView, id);
            if (stockIndex == null) {
                break missingId;
            }

            id = R.id.mStockIndexStr;
            MoneyTextView2 stockIndexStr = ViewBindings.findChildViewById(rootView, id);
            if (stockIndexStr == null) {
                break missingId;
            }

            id = R.id.mStockIndexValue;
            MoneyTextView2 mStockIndexValue = ViewBindings.findChildViewById(rootView, id);
            if (mStockIndexValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ViewWealthStockIndexBinding((ConstraintLayout) rootView, stockIndex,
                    stockIndexStr, mStockIndexValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
