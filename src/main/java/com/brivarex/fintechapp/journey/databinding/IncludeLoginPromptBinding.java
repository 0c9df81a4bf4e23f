package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the `include_login_prompt.xml` layout file.
 */
public final class IncludeLoginPromptBinding implements ViewBinding {
    /**
     * The root is cast from the bound view, never looked up by ID, and getRoot returns this same
     * instance on every call.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * bjView is declared as a plain View, so its lookup accepts any view class at that ID.
     */
    @NonNull
    public final View bjView;
    @NonNull
    public final TextView btnGoToLogin;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView ivCloseBtn;
    @NonNull
    public final ImageView textView6;
    @NonNull
    public final ImageView tvIcon;

    /**
     * Constructs a new instance of IncludeLoginPromptBinding.
     */
    private IncludeLoginPromptBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bjView,
                                      @NonNull TextView btnGoToLogin, @NonNull ImageView imgLeft, @NonNull ImageView ivCloseBtn,
                                      @NonNull ImageView textView6, @NonNull ImageView tvIcon) {
        this.rootLayout = rootLayout;
        this.bjView = bjView;
        this.btnGoToLogin = btnGoToLogin;
        this.imgLeft = imgLeft;
        this.ivCloseBtn = ivCloseBtn;
        this.textView6 = textView6;
        this.tvIcon = tvIcon;
    }

    /**
     * Binds the view to the layout file.
     *
     * @param view The view to bind to the layout file.
     * @return An instance of IncludeLoginPromptBinding.
     */
    @NonNull
    public static IncludeLoginPromptBinding bind(@NonNull View view) {
        // On the first missing view, break out and report its ID.
        int id;
        // Six lookups run in field order, and id holds the one being tried. If several IDs are
        // absent, the message names only the earliest.
        missingId:
        {
            id = R.id.bj_view;
            View bjView = ViewBindings.findChildViewById(view, id);
            if (bjView == null) {
                break missingId;
            }

            id = R.id.btn_go_to_login;
            TextView btnGoToLogin = ViewBindings.findChildViewById(view, id);
            if (btnGoToLogin == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = ViewBindings.findChildViewById(view, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.iv_close_btn;
            ImageView ivCloseBtn = ViewBindings.findChildViewById(view, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.textView6;
            // The lookup result is cast to the declared type on assignment. A view of another
            // class at this ID throws ClassCastException, not the missing-view error.
            ImageView textView6 = ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            ImageView tvIcon = ViewBindings.findChildViewById(view, id);
            if (tvIcon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new IncludeLoginPromptBinding((ConstraintLayout) view, bjView, btnGoToLogin,
                    imgLeft, ivCloseBtn, textView6, tvIcon);
        }
        // Converts the int ID to its resource name, such as package:id/iv_close_btn, for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view using the layout file.
     *
     * @param inflater The Inflater for the view.
     * @return The layout file inflated as a IncludeLoginPromptBinding object.
     */
    @NonNull
    public static IncludeLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root view of this IncludeLoginPromptBinding.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the view using the layout file and optionally adds it to the specified ViewGroup.
     *
     * @param inflater The Inflater for the view.
     * @param parent   The ViewGroup to add the view to.
     * @param attachToParent Whether to attach the view to the parent ViewGroup.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static IncludeLoginPromptBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A supplied parent only determines the root's LayoutParams.
        View root = inflater.inflate(R.layout.include_login_prompt, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind,
            // so a missing view leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
