/*
 * Gives typed access to the views of a feed column item: two images, two text views and a nested
 * top-tag binding. inflate attaches the layout's views to a parent the caller supplies, and bind
 * then looks up each required child by ID inside that parent. An instance exists only when every
 * lookup succeeds; otherwise bind throws and names the first ID it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFeedsColumnBinding implements ViewBinding {
  /**
   * After inflate this is the parent group itself, because the layout's views are added to it
   * rather than returned as a separate root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView totalArticle;

  @NonNull
  public final ViewHomeFeedTopTagBinding topTagBinding;

  private ItemHomeFeedsColumnBinding(@NonNull View rootView,
      @NonNull ViewHomeFeedTopTagBinding topTagBinding, @NonNull ImageView bottomBg,
      @NonNull ShapeableImageView image, @NonNull TextView content,
      @NonNull TextView totalArticle) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.image = image;
    this.content = content;
    this.totalArticle = totalArticle;
    this.topTagBinding = topTagBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout directly into parent and binds parent as the root.
  @NonNull
  public static ItemHomeFeedsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, and the views must be attached to a real parent for
    // bind to search them, so a null parent fails early with a plain message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_home_feeds_column, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeFeedsColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View includeTag;
      // The include is looked up first; when it is absent, control skips the whole inner block and
      // reaches the assignment below, so include_tag becomes the reported ID.
      includeTag = ViewBindings.findChildViewById(rootView, R.id.include_tag);
      if (includeTag != null) {
        ViewHomeFeedTopTagBinding topTagBinding = ViewHomeFeedTopTagBinding.bind(includeTag);
        ImageView bottomBg = ViewBindings.findChildViewById(rootView, R.id.ivBottomBg);
        if (bottomBg == null) {
          id = R.id.ivBottomBg;
          break missingId;
        }
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.iv_img);
        if (image == null) {
          id = R.id.iv_img;
          break missingId;
        }
        TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (content == null) {
          id = R.id.tv_content;
          break missingId;
        }
        TextView totalArticle = ViewBindings.findChildViewById(rootView, R.id.tvTotalArticle);
        if (totalArticle == null) {
          id = R.id.tvTotalArticle;
          break missingId;
        }
        return new ItemHomeFeedsColumnBinding(rootView, topTagBinding, bottomBg, image, content,
            totalArticle);
      }
      id = R.id.include_tag;
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing ivBottomBg
    // gives a message ending in id/ivBottomBg instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
