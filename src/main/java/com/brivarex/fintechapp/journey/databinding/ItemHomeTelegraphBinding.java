/*
 * Binds layout item_home_telegraph, a LinearLayout root, to fifteen typed fields covering topic
 * tags, an image area, counters and divider lines. inflate builds the tree and hands the root to
 * bind, which checks the ids in a fixed order and throws NullPointerException naming the first
 * absent one. The first nine lookups use findViewById, and the last six use
 * ViewBindings.findChildViewById, which does not match the root itself. Every view found is passed
 * on and stored by the constructor.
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
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

/**
 * Instances come only from bind, so all fields belong to one inflated item.
 */
public final class ItemHomeTelegraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flTopic;

  @NonNull
  public final ImageView ivImagesTag;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as LinearLayout; bind assigns the view found under rl_img_view here, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlImgView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvShareNum;

  /**
   * Typed as a plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView image;

  /**
   * The ConstraintLayout type is written fully qualified because it is not imported.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imagesTagImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView shareNumText;

  /**
   * Each parameter is stored in the field of the same name; the constructor does no lookups and is
   * reached only from bind.
   */
  private ItemHomeTelegraphBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flTopic,
      @NonNull ImageView ivImagesTag, @NonNull ImageView ivImg, @NonNull LinearLayout rlImgView,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvReadNum,
      @NonNull TextView tvShareNum, @NonNull View viewLine,
      @NonNull ImageView image,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout imageLayout,
      @NonNull ImageView imagesTagImage,
      @NonNull View lineView,
      @NonNull TextView readNumText,
      @NonNull TextView shareNumText) {
    this.rootView = rootView;
    this.flTopic = flTopic;
    this.ivImagesTag = ivImagesTag;
    this.ivImg = ivImg;
    this.rlImgView = rlImgView;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvReadNum = tvReadNum;
    this.tvShareNum = tvShareNum;
    this.viewLine = viewLine;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imagesTagImage = imagesTagImage;
    this.lineView = lineView;
    this.readNumText = readNumText;
    this.shareNumText = shareNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTelegraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTelegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only, and attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_home_telegraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTelegraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break skips the return and reaches the throw with id naming the first view that was not
    // found.
    missingId: {
      id = R.id.fl_topic;
      FlowLayout flTopic = rootView.findViewById(id);
      if (flTopic == null) {
        break missingId;
      }

      id = R.id.iv_images_tag;
      ImageView ivImagesTag = rootView.findViewById(id);
      if (ivImagesTag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_img_view;
      LinearLayout rlImgView = rootView.findViewById(id);
      if (rlImgView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      // This lookup assigns to a plain View, so it fails only when the id is absent, never because
      // of the view's class.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // From here, lookups use ViewBindings.findChildViewById, which searches below the root only
      // and returns null if the root has no children.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      androidx.constraintlayout.widget.ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.images_tag_image;
      ImageView imagesTagImage = ViewBindings.findChildViewById(rootView, id);
      if (imagesTagImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.read_num_text;
      TextView readNumText = ViewBindings.findChildViewById(rootView, id);
      if (readNumText == null) {
        break missingId;
      }

      id = R.id.share_num_text;
      TextView shareNumText = ViewBindings.findChildViewById(rootView, id);
      if (shareNumText == null) {
        break missingId;
      }

      // The sixteen arguments are positional and repeat types such as ImageView, TextView and
      // View, so their order must match the constructor's parameters.
      return new ItemHomeTelegraphBinding((LinearLayout) rootView, flTopic, ivImagesTag, ivImg,
          rlImgView, tvContent, tvLikeNum, tvReadNum, tvShareNum, viewLine, image, imageLayout, imagesTagImage, lineView, readNumText, shareNumText);
    }
    // The missing id is reported by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
