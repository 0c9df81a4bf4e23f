/*
 * Binds dialog_cancel_join, a FrameLayout root holding two Buttons and two AppCompatTextViews.
 * inflate creates the tree and passes it to bind, which looks up all four children. bind builds
 * the binding only if none is missing; otherwise it throws with the missing view's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * DialogCancelJoin的数据驱动类
 */
public final class DialogCancelJoinBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btButtonLeft;

    @NonNull
    public final Button btButtonRight;

    @NonNull
    public final AppCompatTextView tvContext;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, so each field is non-null.
     */
    private DialogCancelJoinBinding(@NonNull FrameLayout rootView, @NonNull Button btButtonLeft,
            @NonNull Button btButtonRight, @NonNull AppCompatTextView tvContext,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btButtonLeft = btButtonLeft;
        this.btButtonRight = btButtonRight;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the layout root for bind. The manual addView runs only
        // when requested and requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_cancel_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelJoinBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A null lookup breaks out with id still set to that child; lookups stop at the first
        // miss.
        missingId: {
            id = R.id.bt_button_left;
            Button btButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (btButtonLeft == null) {
                break missingId;
            }

            id = R.id.bt_button_right;
            Button btButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (btButtonRight == null) {
                break missingId;
            }

            id = R.id.tv_context;
            AppCompatTextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four children were found. The cast throws ClassCastException if the root is not
            // a FrameLayout.
            return new DialogCancelJoinBinding((FrameLayout) rootView, btButtonLeft, btButtonRight,
                    tvContext, tvTitle);
        }
        // Example: if bt_button_right is absent, the message names it by its
        // package:id/bt_button_right resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
