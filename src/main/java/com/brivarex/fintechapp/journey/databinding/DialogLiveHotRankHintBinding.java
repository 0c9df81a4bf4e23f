/*
 * Binds dialog_live_hot_rank_hint to typed fields: a LinearLayout root holding a
 * MaxHeightScrollView and three TextViews. inflate creates the tree and passes its root to bind.
 * bind resolves the four children in a fixed order and calls the constructor only when all four
 * are present. Otherwise it throws with the resource name of the first id that failed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;

public final class DialogLiveHotRankHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogLiveHotRankHintBinding(@NonNull LinearLayout rootView,
            @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveHotRankHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveHotRankHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false means the parent only informs layout
        // parameters. The following addView call alone decides whether the view is attached.
        View root = inflater.inflate(R.layout.dialog_live_hot_rank_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveHotRankHintBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block. The code after it turns the id that was last
        // assigned into an exception message.
        missingId: {
            id = R.id.scroll_view;
            // findChildViewById returns a generic type, so the actual check that this is a
            // MaxHeightScrollView happens at this assignment. A view of another class throws
            // ClassCastException, and the missing-id path does not catch it.
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // These ids are camelCase, unlike scroll_view above. They must match the layout's ids
            // exactly, or the lookup returns null.
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found. A root of the wrong
            // type therefore shows up only in a layout that already has every child.
            return new DialogLiveHotRankHintBinding((LinearLayout) rootView, scrollView, tvConfirm,
                    tvContent, tvTitle);
        }
        // Example: if only tvTitle is absent, the first three checks pass and id is R.id.tvTitle
        // at the break, so that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
