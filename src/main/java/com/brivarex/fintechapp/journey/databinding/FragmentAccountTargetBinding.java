/*
 * Binds the fragment_account_target layout without data binding. Inflation always happens
 * detached, and the root is then added to the parent by hand when asked. bind looks up seven child
 * views by id and builds the holder only when every one of them is found. Otherwise it throws with
 * the resource name of the first id that was missing, so each lookup must record its id before it
 * searches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class FragmentAccountTargetBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; bind casts the given root to a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout inSortLayout;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView outSortText;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final Switch notifySwitch;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     */
    private FragmentAccountTargetBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout inSortLayout, @NonNull LinearLayout sortLayout,
            @NonNull TextView outSortText, @NonNull SwipeRecyclerView recyclerView,
            @NonNull TextView moreText, @NonNull TextView sortText, @NonNull Switch notifySwitch) {
        this.rootLayout = rootLayout;
        this.inSortLayout = inSortLayout;
        this.sortLayout = sortLayout;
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
    public static FragmentAccountTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches afterwards, so the attached and detached paths
        // return the same root view.
        View root = inflater.inflate(R.layout.fragment_account_target, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because parent.addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountTargetBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after the block it names whichever view
        // was missing.
        int id;
        // Any failed lookup leaves this labeled block early and reaches the exception below;
        // returning from inside it is the only way to succeed.
        missingId: {
            id = R.id.in_sort;
            // ViewBindings.findChildViewById looks under rootView and returns null when no view
            // has this id.
            LinearLayout inSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (inSortLayout == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }

            id = R.id.out_sort;
            TextView outSortText = ViewBindings.findChildViewById(rootView, id);
            if (outSortText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            // Every lookup has succeeded at this point. The cast requires the layout root to be a
            // LinearLayout; any other root type throws ClassCastException.
            return new FragmentAccountTargetBinding((LinearLayout) rootView, inSortLayout,
                    sortLayout, outSortText, recyclerView, moreText, sortText, notifySwitch);
        }
        // For example, if tv_more is absent, id still holds R.id.tv_more, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
