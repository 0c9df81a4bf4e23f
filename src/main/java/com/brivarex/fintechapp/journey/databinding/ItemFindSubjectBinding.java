/*
 * Binds the views of the item_find_subject layout to typed fields. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, then call bind. bind looks up three children
 * in order: the round-corner image, the title and a placeholder view. It throws with the first
 * missing ID's resource name if any is absent. The root is cast to ConstraintLayout and exposed
 * only through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/** Binding 专栏item **/
public final class ItemFindSubjectBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewPlaceholder;

    private ItemFindSubjectBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RoundCornerImageView ivImg, @NonNull TextView tvTitle,
            @NonNull View viewPlaceholder)
    {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static ItemFindSubjectBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent, so the root's XML layout params are not resolved and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflated unattached; attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.item_find_subject, parent, false);
        // Requires a non-null parent when true, since parent.addView is called.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindSubjectBinding bind(@NonNull View rootView)
    {
        int id;
        // A null lookup breaks out with id naming the missing view; falling through to the return
        // means all three were found.
        missingId: {
            id = R.id.iv_img;
            RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
            {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null)
            {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemFindSubjectBinding((ConstraintLayout) rootView, ivImg, tvTitle,
                    viewPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
