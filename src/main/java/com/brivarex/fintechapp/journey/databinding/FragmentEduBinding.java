/*
 * View binding for the fragment_edu layout, whose root is itself a SmartRefreshLayout wrapping one
 * required RecyclerView. inflate always inflates the view unattached, adds it to the parent itself
 * when asked, and passes it to bind. bind checks for the child and either builds the binding or
 * throws, naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEduBinding implements ViewBinding {

    /**
     * The same object as refreshLayout, since both are taken from the root view.
     */
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentEduBinding(@NonNull SmartRefreshLayout root,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEduBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edu, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEduBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of any other type fails with ClassCastException before
        // the child lookup.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        int id;
        // The break leaves the block with id still holding R.id.rv_edu, so the exception message
        // names the view that was not found.
        missingId: {
            id = R.id.rv_edu;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentEduBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
