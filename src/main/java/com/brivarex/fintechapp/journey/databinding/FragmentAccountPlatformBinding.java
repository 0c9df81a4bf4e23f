/*
 * View binding for the fragment_account_platform layout. inflate builds the view tree and passes
 * it to bind, which finds six required child views by id and keeps them with the root in a holder
 * whose fields are all final. Lookups run in a fixed order and stop at the first missing view. The
 * resource name of that view is reported in a NullPointerException, and no other state is kept.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentAccountPlatformBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout inSortLayout;

    @NonNull
    public final TextView outSortText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final Switch notifySwitch;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private FragmentAccountPlatformBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout inSortLayout,
                                           @NonNull TextView outSortText, @NonNull RecyclerView recyclerView,
                                           @NonNull TextView moreText, @NonNull TextView sortText,
                                           @NonNull Switch notifySwitch) {
        this.rootLayout = rootLayout;
        this.inSortLayout = inSortLayout;
        this.outSortText = outSortText;
        this.recyclerView = recyclerView;
        this.moreText = moreText;
        this.sortText = sortText;
        this.notifySwitch = notifySwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAccountPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountPlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself; a given parent only
        // supplies layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_account_platform, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountPlatformBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the single error path below while id
        // still holds the id that was not found.
        missingId: {
            id = R.id.in_sort;
            LinearLayout inSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (inSortLayout == null) {
                break missingId;
            }

            id = R.id.out_sort;
            TextView outSortText = ViewBindings.findChildViewById(rootView, id);
            if (outSortText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            id = R.id.vit_notify_switch;
            Switch notifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (notifySwitch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAccountPlatformBinding((LinearLayout) rootView, inSortLayout, outSortText,
                    recyclerView, moreText, sortText, notifySwitch);
        }
        // Example: if in_sort and out_sort are found but recycler_view is not, id is
        // R.id.recycler_view at this point, and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
