/*
 * Binds the views of the item_find_feeds_video layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up ten required children by ID in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws, naming the resource of the first missing ID. The root
 * must be a FrameLayout because bind casts it, and an instance holds nothing but these view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.GodCommentView;

/** Binding 视频帖 **/
public final class ItemFindFeedsVideoBinding implements ViewBinding
{
    /**
     * Root returned by getRoot; it has no public field, unlike the child views.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final GodCommentView godComment;

    @NonNull
    public final ImageView ivBlurImg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTop;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemFindFeedsVideoBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clCard, @NonNull GodCommentView godComment,
            @NonNull ImageView ivBlurImg, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReadNum,
            @NonNull TextView tvTime, @NonNull TextView tvTop)
    {
        this.rootView = rootView;
        this.clCard = clCard;
        this.godComment = godComment;
        this.ivBlurImg = ivBlurImg;
        this.ivHead = ivHead;
        this.ivImg = ivImg;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvReadNum = tvReadNum;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container and the view is left detached.
     */
    @NonNull
    public static ItemFindFeedsVideoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindFeedsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflated with false even when attachToParent is true, so parent only supplies
        // layout params here; attaching happens through the explicit addView below.
        View root = inflater.inflate(R.layout.item_find_feeds_video, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindFeedsVideoBinding bind(@NonNull View rootView)
    {
        // Holds the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, skipping the
        // constructor; reaching the return means all ten views were found.
        missingId: {
            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null)
            {
                break missingId;
            }

            id = R.id.god_comment;
            GodCommentView godComment = ViewBindings.findChildViewById(rootView, id);
            if (godComment == null)
            {
                break missingId;
            }

            id = R.id.iv_blur_img;
            ImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurImg == null)
            {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null)
            {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null)
            {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null)
            {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null)
            {
                break missingId;
            }

            id = R.id.tv_read_num;
            TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null)
            {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null)
            {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null)
            {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemFindFeedsVideoBinding((FrameLayout) rootView, clCard, godComment,
                    ivBlurImg, ivHead, ivImg, tvContent, tvName, tvReadNum, tvTime, tvTop);
        }
        // Turns the int ID into its resource name, so a missing tv_time is reported by that name
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
