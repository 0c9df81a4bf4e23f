/*
 * Binds the ten views of the item_wealth_square_news_view layout under a ConstraintLayout root.
 * These cover three LeftIconRightTextView actions, a LineGalleryImageView with its separator view,
 * a RoundImageView head image, a tag image and three texts. Callers inflate through either inflate
 * overload or hand an existing root to bind. bind resolves the ids one at a time in alphabetical
 * field order and throws on the first one that is absent, naming it. Because the result type of
 * each lookup is inferred from the local variable, a view whose id exists but whose class does not
 * match fails with a ClassCastException instead.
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
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;
import com.brivarex.fintechapp.journey.financing.view.LeftIconRightTextView;
import com.brivarex.fintechapp.journey.financing.view.LineGalleryImageView;

public final class ItemWealthSquareNewsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftIconRightTextView centerComments;

  @NonNull
  public final LeftIconRightTextView endShare;

  @NonNull
  public final LineGalleryImageView galleryImageView;

  /**
   * Typed as plain View, so any widget carrying the galleryLine id is accepted.
   */
  @NonNull
  public final View galleryLine;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LeftIconRightTextView leftZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemWealthSquareNewsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftIconRightTextView centerComments, @NonNull LeftIconRightTextView endShare,
      @NonNull LineGalleryImageView galleryImageView, @NonNull View galleryLine,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivVipTag,
      @NonNull LeftIconRightTextView leftZan, @NonNull TextView tvContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.centerComments = centerComments;
    this.endShare = endShare;
    this.galleryImageView = galleryImageView;
    this.galleryLine = galleryLine;
    this.ivHead = ivHead;
    this.ivVipTag = ivVipTag;
    this.leftZan = leftZan;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthSquareNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthSquareNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned root is the item itself. Attaching
    // manually needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wealth_square_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthSquareNewsViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the labelled block can report exactly which
    // view was missing.
    int id;
    missingId: {
      id = R.id.center_comments;
      // The generic lookup casts its result to the declared local type. An id that matches a view
      // of another class throws here rather than breaking to the missing-view path.
      LeftIconRightTextView centerComments = ViewBindings.findChildViewById(rootView, id);
      if (centerComments == null) {
        break missingId;
      }

      id = R.id.end_share;
      LeftIconRightTextView endShare = ViewBindings.findChildViewById(rootView, id);
      if (endShare == null) {
        break missingId;
      }

      // The id keeps its camel-case form gallery_imageView, and galleryLine below has no
      // underscore at all. Lookups must use these exact resource names.
      id = R.id.gallery_imageView;
      LineGalleryImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.galleryLine;
      View galleryLine = ViewBindings.findChildViewById(rootView, id);
      if (galleryLine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.left_zan;
      LeftIconRightTextView leftZan = ViewBindings.findChildViewById(rootView, id);
      if (leftZan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemWealthSquareNewsViewBinding((ConstraintLayout) rootView, centerComments,
          endShare, galleryImageView, galleryLine, ivHead, ivVipTag, leftZan, tvContent,
          tvSubTitle, tvUserName);
    }
    // For example, a layout without iv_vip_tag passes the first five lookups, then breaks with id
    // set to iv_vip_tag, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
