/*
 * Holds direct references to the nine child views of the item_discuss_list layout, plus its root,
 * so callers can fill a discussion list item without repeated lookups. Either inflate overload
 * creates the view tree and hands its root to bind. bind can also take a view that was inflated
 * elsewhere. It resolves each child by ID in a fixed order and only then calls the private
 * constructor, so a binding is never returned with a view missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemDiscussListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ShapeableImageView ivDiscussCover;

  @NonNull
  public final ShapeableImageView ivDiscussCoverMask;

  @NonNull
  public final TextView tvBtnPublishIdea;

  @NonNull
  public final TextView tvDiscussDesc;

  @NonNull
  public final TextView tvDiscussFlag;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIdeaCount;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemDiscussListBinding(@NonNull ConstraintLayout root, @NonNull FlowLayout flowLayout,
      @NonNull ShapeableImageView ivDiscussCover, @NonNull ShapeableImageView ivDiscussCoverMask,
      @NonNull TextView tvBtnPublishIdea, @NonNull TextView tvDiscussDesc,
      @NonNull TextView tvDiscussFlag, @NonNull TextView tvDiscussTitle,
      @NonNull TextView tvFollowCount, @NonNull TextView tvIdeaCount) {
    this.root = root;
    this.flowLayout = flowLayout;
    this.ivDiscussCover = ivDiscussCover;
    this.ivDiscussCoverMask = ivDiscussCoverMask;
    this.tvBtnPublishIdea = tvBtnPublishIdea;
    this.tvDiscussDesc = tvDiscussDesc;
    this.tvDiscussFlag = tvDiscussFlag;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvIdeaCount = tvIdeaCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters for the
    // root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_discuss_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A successful lookup falls through to the next one. A failed lookup breaks out of the block
    // with id still holding the ID that was not found. For example, if only iv_discuss_cover is
    // absent, flowLayout_discuss_flag has already been found and id equals R.id.iv_discuss_cover
    // when the break happens.
    missingId: {
      id = R.id.flowLayout_discuss_flag;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_discuss_cover;
      ShapeableImageView ivDiscussCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussCover == null) {
        break missingId;
      }

      id = R.id.iv_discuss_cover_mask;
      ShapeableImageView ivDiscussCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussCoverMask == null) {
        break missingId;
      }

      id = R.id.tv_btn_publish_idea;
      TextView tvBtnPublishIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPublishIdea == null) {
        break missingId;
      }

      id = R.id.tv_discuss_desc;
      TextView tvDiscussDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussDesc == null) {
        break missingId;
      }

      id = R.id.tv_discuss_flag;
      TextView tvDiscussFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussFlag == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_idea_count;
      TextView tvIdeaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemDiscussListBinding((ConstraintLayout) rootView, flowLayout, ivDiscussCover,
          ivDiscussCoverMask, tvBtnPublishIdea, tvDiscussDesc, tvDiscussFlag, tvDiscussTitle,
          tvFollowCount, tvIdeaCount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
