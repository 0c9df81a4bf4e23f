/*
 * Binds dialog_live_require_location to typed fields: a LinearLayout root with four TextViews and
 * three plain Views. inflate builds the tree, adds it to a parent on request, and delegates to
 * bind. bind resolves the seven children one at a time, in the same order the constructor takes
 * them. A binding is created only when all seven exist; otherwise bind throws, naming the first id
 * that is missing.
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

public final class DialogLiveRequireLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is found under the id vLine, not under an id matching its own name. Searching the
     * layout for the field name will not find it.
     */
    @NonNull
    public final View verticalLine;

    /**
     * This field is found under the id view. Because it is typed as plain View, any view class
     * under that id is accepted.
     */
    @NonNull
    public final View spacer;

    /**
     * This field is found under the id viewSmall. Like spacer, it is only checked for presence,
     * not for type.
     */
    @NonNull
    public final View smallSpacer;

    private DialogLiveRequireLocationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull TextView tvTitle, @NonNull View verticalLine, @NonNull View spacer,
            @NonNull View smallSpacer) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.verticalLine = verticalLine;
        this.spacer = spacer;
        this.smallSpacer = smallSpacer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveRequireLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRequireLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the attachToParent branch below is the only place
        // it joins parent.
        View root = inflater.inflate(R.layout.dialog_live_require_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRequireLocationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared exit. Breaking from it skips the
        // constructor call and lands on the throw, with id naming the lookup that failed.
        missingId: {
            // The first four lookups assign to TextView, so a child of an unrelated class under
            // these ids throws ClassCastException instead of reaching the missing-id message.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // From here on, results are assigned to plain View. No type check takes place, and
            // only whether a view with the id exists matters.
            id = R.id.vLine;
            View verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            id = R.id.view;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.viewSmall;
            View smallSpacer = ViewBindings.findChildViewById(rootView, id);
            if (smallSpacer == null) {
                break missingId;
            }

            // rootView is cast only after every lookup succeeds. A root that is not a LinearLayout
            // fails here, after all seven children have been found.
            return new DialogLiveRequireLocationBinding((LinearLayout) rootView, tvContent, tvLeft,
                    tvRight, tvTitle, verticalLine, spacer, smallSpacer);
        }
        // Example: if tvContent through vLine are all found but view is absent, id holds R.id.view
        // at the break, so view is named even if viewSmall is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
