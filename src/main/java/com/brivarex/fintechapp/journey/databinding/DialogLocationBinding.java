/*
 * Binds dialog_location, a FrameLayout root with one ImageView and two TextViews, to typed fields.
 * inflate loads the layout without attaching it, attaches it only on request, and passes it to
 * bind. bind finds the three children in order and builds the binding only when all three are
 * present. Otherwise it throws with the name of the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLocationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field is found under the id iv and is typed as ImageView.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvNoAgree;

    private DialogLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvAgree, @NonNull TextView tvNoAgree) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvAgree = tvAgree;
        this.tvNoAgree = tvNoAgree;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false leaves attachment to the addView branch below.
        // That branch needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this block early. The code after the block reports the id last
        // assigned.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // tv_agree and tv_no_agree are assigned to TextView. A child of another class under
            // either id throws ClassCastException at its assignment.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_no_agree;
            TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAgree == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all three children are found, so a root
            // of another type fails only at this point.
            return new DialogLocationBinding((FrameLayout) rootView, iv, tvAgree, tvNoAgree);
        }
        // Example: if iv and tv_agree are found but tv_no_agree is not, id is R.id.tv_no_agree at
        // the break, so that resource name is in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
