/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no children to look up. bind
 * only casts the given view and stores it twice, which makes getRoot() and recyclerView the same
 * object. A null view throws a NullPointerException with the message "rootView".
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingProductPageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    /**
     * Same instance as rootView; bind passes one view for both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemFinancingProductPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingProductPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFinancingProductPageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true it must be non-null,
        // since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.item_financing_product_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFinancingProductPageBinding bind(@NonNull View view) {
        // Only null is guarded here. A non-null view that is not a RecyclerView fails at the cast
        // with ClassCastException.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new ItemFinancingProductPageBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
