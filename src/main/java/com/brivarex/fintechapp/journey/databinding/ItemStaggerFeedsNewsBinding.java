/*
 * Gives typed access to the twelve views of the item_stagger_feeds_news layout under its
 * LinearLayout root: a ConstraintLayout, three ImageViews, seven TextViews and one GodCommentView.
 * inflate builds the tree from the layout and bind resolves each id in field order, creating the
 * binding only after all twelve lookups succeed. The layout shares most ids with
 * item_stagger_feeds_video, whose binding lacks iv_img, v_browse_num and v_writer_name, so code
 * that handles both through one path can rely only on the common fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.GodCommentView;

/**
 * View binding for item_stagger_feeds_news: the views of that layout that the code reaches, by id.
 */
public final class ItemStaggerFeedsNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView sBrowseNum;

  @NonNull
  public final TextView sVideoTime;

  @NonNull
  public final TextView sWriterName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView vBrowseNum;

  /**
   * GodCommentView comes from this app's find.view package, so bind fails with ClassCastException
   * if the view under v_comment is of another type.
   */
  @NonNull
  public final GodCommentView vComment;

  @NonNull
  public final TextView vWriterName;

  private ItemStaggerFeedsNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivCoverImage,
      @NonNull ImageView ivHead,
      @NonNull ImageView ivImg,
      @NonNull TextView sBrowseNum,
      @NonNull TextView sVideoTime,
      @NonNull TextView sWriterName,
      @NonNull TextView tvContent,
      @NonNull TextView tvTop,
      @NonNull TextView vBrowseNum,
      @NonNull GodCommentView vComment,
      @NonNull TextView vWriterName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivCoverImage = ivCoverImage;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.sBrowseNum = sBrowseNum;
    this.sVideoTime = sVideoTime;
    this.sWriterName = sWriterName;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
    this.vBrowseNum = vBrowseNum;
    this.vComment = vComment;
    this.vWriterName = vWriterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaggerFeedsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaggerFeedsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; keeping attachToRoot false makes inflate return
    // the new root for bind.
    View root = inflater.inflate(R.layout.item_stagger_feeds_news, parent, false);
    if (attachToParent) {
      // Only with a non-null parent; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaggerFeedsNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The twelve lookups run in field order; the first null breaks out with id still holding that
    // view's id, e.g. R.id.iv_img when the three views before it were found.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // s_browse_num and v_browse_num are distinct ids, each needing its own TextView in the
      // layout.
      id = R.id.s_browse_num;
      TextView sBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (sBrowseNum == null) {
        break missingId;
      }

      id = R.id.s_video_time;
      TextView sVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (sVideoTime == null) {
        break missingId;
      }

      id = R.id.s_writer_name;
      TextView sWriterName = ViewBindings.findChildViewById(rootView, id);
      if (sWriterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_browse_num;
      TextView vBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (vBrowseNum == null) {
        break missingId;
      }

      id = R.id.v_comment;
      GodCommentView vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.v_writer_name;
      TextView vWriterName = ViewBindings.findChildViewById(rootView, id);
      if (vWriterName == null) {
        break missingId;
      }

      // All lookups succeeded; the root must be a LinearLayout for this cast.
      return new ItemStaggerFeedsNewsBinding((LinearLayout) rootView, clCard, ivCoverImage, ivHead, ivImg, sBrowseNum, sVideoTime, sWriterName, tvContent, tvTop, vBrowseNum, vComment, vWriterName);
    }
    // The numeric id becomes its full resource name so the exception points at the missing view,
    // e.g. a name ending in id/v_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
