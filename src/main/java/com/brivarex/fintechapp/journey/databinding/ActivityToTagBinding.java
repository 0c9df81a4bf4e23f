/*
 * Holds typed references to the nine named children of the activity_to_tag layout, whose root is a
 * RelativeLayout. inflate always inflates detached, attaches by hand if asked, and passes the root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when all
 * nine are present. Otherwise it throws with the resource name of the first one it did not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityToTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids that bind looks up. contentLayout is content_ll, coverImage is
   * mCoverImg, cardStack is recycle_view, and welcomeIcon is welcome_icon_img.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageFilterView dislikeView;

  @NonNull
  public final ImageFilterView likeView;

  @NonNull
  public final ImageView coverImage;

  /**
   * A CardStackView from the cardstackview library, found under the id recycle_view.
   */
  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final TextView beginText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ImageView welcomeIcon;

  @NonNull
  public final LinearLayoutCompat welcomeLayout;

  private ActivityToTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageFilterView dislikeView,
      @NonNull ImageFilterView likeView, @NonNull ImageView coverImage,
      @NonNull CardStackView cardStack, @NonNull TextView beginText, @NonNull TextView skipText,
      @NonNull ImageView welcomeIcon, @NonNull LinearLayoutCompat welcomeLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dislikeView = dislikeView;
    this.likeView = likeView;
    this.coverImage = coverImage;
    this.cardStack = cardStack;
    this.beginText = beginText;
    this.skipText = skipText;
    this.welcomeIcon = welcomeIcon;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is added afterwards. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_to_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run content_ll, iv_dislike, iv_like, mCoverImg, recycle_view, tv_begin, tv_skip,
    // welcome_icon_img, welcome_ll. Each step sets id first, so if tv_begin and tv_skip are both
    // absent, the error names tv_begin.
    missingId: {
      id = R.id.content_ll;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      // The lookup casts to the declared type, so a view with this id that is not an
      // ImageFilterView throws ClassCastException instead of the missing-view error.
      ImageFilterView dislikeView = ViewBindings.findChildViewById(rootView, id);
      if (dislikeView == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageFilterView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.mCoverImg;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      CardStackView cardStack = ViewBindings.findChildViewById(rootView, id);
      if (cardStack == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView beginText = ViewBindings.findChildViewById(rootView, id);
      if (beginText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.welcome_icon_img;
      ImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      id = R.id.welcome_ll;
      LinearLayoutCompat welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout for this cast to succeed.
      return new ActivityToTagBinding((RelativeLayout) rootView, contentLayout, dislikeView,
          likeView, coverImage, cardStack, beginText, skipText, welcomeIcon, welcomeLayout);
    }
    // getResourceName gives the package:id/entry form. For example, an absent iv_like produces a
    // message ending in ":id/iv_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
