/*
 * Holds the eleven child views of item_load_wealth_more under a ConstraintLayout root: a progress
 * image, a more label, and a set of images, texts and three LeftIconRightTextView views. inflate
 * creates the layout and passes it to bind. bind finds each view by id in a fixed order and builds
 * the binding only when all of them are present. The fields are final and set once, so a caller
 * receives either a fully filled binding or an exception.
 */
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

public final class ItemLoadWealthMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * progressView and tvMore use the ids R.id.progress_view and R.id.tv_more, the same ids that
   * ItemLoadWealthNoMoreDataBinding looks up.
   */
  @NonNull
  public final ImageView progressView;

  @NonNull
  public final TextView tvMore;

  /**
   * The three LeftIconRightTextView fields are found by id like the rest. If the view under that
   * id is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView centerComments;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView endShare;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView leftZan;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView vipTagImage;

  /**
   * The arguments follow the same order as the field declarations and as the lookups in bind, and
   * a change to one should keep all three aligned.
   */
  private ItemLoadWealthMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView progressView, @NonNull TextView tvMore,
      @NonNull com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView centerComments,
      @NonNull TextView contentText,
      @NonNull com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView endShare,
      @NonNull ImageView galleryImage,
      @NonNull ImageView headImage,
      @NonNull com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView leftZan,
      @NonNull TextView subTitleText,
      @NonNull TextView userNameText,
      @NonNull ImageView vipTagImage) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvMore = tvMore;
    this.centerComments = centerComments;
    this.contentText = contentText;
    this.endShare = endShare;
    this.galleryImage = galleryImage;
    this.headImage = headImage;
    this.leftZan = leftZan;
    this.subTitleText = subTitleText;
    this.userNameText = userNameText;
    this.vipTagImage = vipTagImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadWealthMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadWealthMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_load_wealth_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadWealthMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first missing view, so only one id is
      // ever reported even when several views are absent.
      id = R.id.progress_view;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.center_comments;
      com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView centerComments = ViewBindings.findChildViewById(rootView, id);
      if (centerComments == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.end_share;
      com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView endShare = ViewBindings.findChildViewById(rootView, id);
      if (endShare == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.left_zan;
      com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView leftZan = ViewBindings.findChildViewById(rootView, id);
      if (leftZan == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vip_tag_image;
      ImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Each argument is non-null because every
      // lookup above passed.
      return new ItemLoadWealthMoreBinding((ConstraintLayout) rootView, progressView, tvMore, centerComments, contentText, endShare, galleryImage, headImage, leftZan, subTitleText, userNameText, vipTagImage);
    }
    // Example: for a layout that lacks both R.id.left_zan and R.id.vip_tag_image, the checks break
    // at left_zan, the eighth lookup. The message therefore names left_zan, and vip_tag_image is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
