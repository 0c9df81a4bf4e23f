/*
 * Binds a telegraph topic list item. It inflates item_telegraph_topic, then finds the image tag
 * icon, main image, its image container, and the content, share count and time labels by ID. The
 * factories all funnel into bind, which returns a binding only when every one of the six children
 * is found and otherwise throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemTelegraphTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImagesTag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout rlImgView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  private ItemTelegraphTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImagesTag, @NonNull ImageView ivImg, @NonNull LinearLayout rlImgView,
      @NonNull TextView tvContent, @NonNull TextView tvShareNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImagesTag = ivImagesTag;
    this.ivImg = ivImg;
    this.rlImgView = rlImgView;
    this.tvContent = tvContent;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelegraphTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelegraphTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there. Attachment is the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_telegraph_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelegraphTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each search, a layout lacking both tv_share_num and tv_time reports
    // tv_share_num.
    missingId: {
      id = R.id.iv_images_tag;
      ImageView ivImagesTag = ViewBindings.findChildViewById(rootView, id);
      if (ivImagesTag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_img_view;
      LinearLayout rlImgView = ViewBindings.findChildViewById(rootView, id);
      if (rlImgView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after all lookups have succeeded.
      return new ItemTelegraphTopicBinding((LinearLayout) rootView, ivImagesTag, ivImg, rlImgView,
          tvContent, tvShareNum, tvTime);
    }
    // getResourceName gives the qualified resource name of the failing ID, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
