/*
 * Wraps a layout whose root is a RelativeLayout in a view binding that exposes that root and one
 * required frame child. The inflate overloads inflate the layout and hand the tree to bind. bind
 * looks up the frame by id and throws a NullPointerException naming that id if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityResearchLeekBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Refers to the same object as root, because bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    private ActivityResearchLeekBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityResearchLeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResearchLeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked, so parent must
        // be non-null whenever attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.activity_research_leek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResearchLeekBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out with id still holding the missing
        // view's id. The code after the block turns that id into a resource name for the error
        // message.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is this view; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            return new ActivityResearchLeekBinding((RelativeLayout) rootView, frameLayout,
                    relativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
