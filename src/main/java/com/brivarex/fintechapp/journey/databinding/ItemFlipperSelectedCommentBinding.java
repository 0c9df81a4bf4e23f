/*
 * Binds the item_flipper_selected_comment layout to two public fields: a LinearLayoutCompat
 * holding a UserAvatarView and an EmojiAppcompatTextView. inflate creates the view tree and calls
 * bind. bind finds both children by ID, avatar first, and builds the binding only when both exist;
 * otherwise it throws NullPointerException naming the missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public final class ItemFlipperSelectedCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EmojiAppcompatTextView commentContent;

    @NonNull
    public final UserAvatarView userAvatar;

    /**
     * The avatar comes before the comment in the parameter list, unlike the field declaration
     * order. The fields are bound from IDs with other names: userAvatar from iv_user_avatar and
     * commentContent from tv_comment_content.
     */
    private ItemFlipperSelectedCommentBinding(@NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull UserAvatarView userAvatarView, @NonNull EmojiAppcompatTextView emojiAppcompatTextView) {
        this.rootView = linearLayoutCompat;
        this.userAvatar = userAvatarView;
        this.commentContent = emojiAppcompatTextView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFlipperSelectedCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlipperSelectedCommentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_flipper_selected_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFlipperSelectedCommentBinding bind(@NonNull View view) {
        // If the avatar is missing, the comment lookup is skipped and the exception names
        // iv_user_avatar. If only the comment is missing, it names tv_comment_content.
        int i = R.id.iv_user_avatar;
        UserAvatarView userAvatarView = ViewBindings.findChildViewById(view, i);
        if (userAvatarView != null) {
            i = R.id.tv_comment_content;
            EmojiAppcompatTextView emojiAppcompatTextView = ViewBindings.findChildViewById(view, i);
            if (emojiAppcompatTextView != null) {
                return new ItemFlipperSelectedCommentBinding((LinearLayoutCompat) view, userAvatarView,
                        emojiAppcompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
