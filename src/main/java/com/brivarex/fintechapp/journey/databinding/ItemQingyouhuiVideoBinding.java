/*
 * Gives typed access to the views of the item_qingyouhui_video layout, so callers use fields
 * instead of searching by id. inflate builds the tree from the layout resource, may attach it to a
 * parent, and hands it to bind. bind resolves every public field except layout by an id lookup,
 * then passes all results to the private constructor in a single call. layout and the private
 * rootView both end up as the view given to bind. All fields are final, so a binding keeps
 * pointing at the views it was built with.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Binds item_qingyouhui_video. bind stops at the first of its child lookups that finds nothing.
 */
public final class ItemQingyouhuiVideoBinding implements ViewBinding {
  /**
   * Same object as the public layout field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivTheme;

  @NonNull
  public final ShapeableImageView ivVideo;

  /**
   * The root view itself rather than a child: bind fills it by cast, not by lookup, so its id can
   * never be the one named in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoWatch;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final android.widget.ImageView ivBlurImg;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final RoundCornerImageView ivItemHotListImg;

  @NonNull
  public final RoundCornerImageView ivItemHotListMediaAvatar;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView readsNumber;

  /**
   * Found among the root's children by lookup, so it is a different view from layout and rootView
   * even though it is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vEmphasize;

  @NonNull
  public final TextView sort;

  /**
   * Only stores the views bind found. Each field is set exactly once, so the order of the
   * assignments below carries no meaning.
   */
  private ItemQingyouhuiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivTheme, @NonNull ShapeableImageView ivVideo,
      @NonNull ConstraintLayout layout, @NonNull TextView tvTheme, @NonNull TextView tvThemeTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime, @NonNull TextView tvVideoWatch,
      @NonNull TextView date,
      @NonNull TextView footerText,
      @NonNull android.widget.ImageView ivBlurImg,
      @NonNull android.widget.ImageView ivHead,
      @NonNull android.widget.ImageView ivImg,
      @NonNull RoundCornerImageView ivItemHotListImg,
      @NonNull RoundCornerImageView ivItemHotListMediaAvatar,
      @NonNull TextView mediaName,
      @NonNull TextView readsNumber,
      @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title,
      @NonNull TextView tvContent,
      @NonNull TextView tvName,
      @NonNull TextView tvReadNum,
      @NonNull TextView tvTime,
      @NonNull View vEmphasize,
      @NonNull TextView sort) {
    this.sort = sort;
    this.rootView = rootView;
    this.ivTheme = ivTheme;
    this.ivVideo = ivVideo;
    this.layout = layout;
    this.tvTheme = tvTheme;
    this.tvThemeTime = tvThemeTime;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoWatch = tvVideoWatch;
    this.date = date;
    this.footerText = footerText;
    this.ivBlurImg = ivBlurImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivItemHotListImg = ivItemHotListImg;
    this.ivItemHotListMediaAvatar = ivItemHotListMediaAvatar;
    this.mediaName = mediaName;
    this.readsNumber = readsNumber;
    this.rootContainer = rootContainer;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.vEmphasize = vEmphasize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching
    // stays false here and is done by addView below.
    View root = inflater.inflate(R.layout.item_qingyouhui_video, parent, false);
    // Attaching after inflation needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this block leaves id on
    // the lookup that found nothing.
    missingId: {
      id = R.id.iv_theme;
      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another class therefore fails with ClassCastException instead of the missing-id message.
      RoundCornerImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root is taken by cast, with no null check. If the inflated root is not a
      // ConstraintLayout, this throws ClassCastException before any of the later lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_time;
      TextView tvThemeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_watch;
      TextView tvVideoWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWatch == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iv_blur_img;
      android.widget.ImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurImg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      android.widget.ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_img;
      RoundCornerImageView ivItemHotListImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListImg == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_media_avatar;
      RoundCornerImageView ivItemHotListMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListMediaAvatar == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.reads_number;
      TextView readsNumber = ViewBindings.findChildViewById(rootView, id);
      if (readsNumber == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_emphasize;
      View vEmphasize = ViewBindings.findChildViewById(rootView, id);
      if (vEmphasize == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // type TextView, so swapping two of them would still compile but would bind the wrong views.
      return new ItemQingyouhuiVideoBinding((ConstraintLayout) rootView, ivTheme, ivVideo, layout,
          tvTheme, tvThemeTime, tvTitle, tvVideoTime, tvVideoWatch, date, footerText, ivBlurImg, ivHead, ivImg, ivItemHotListImg, ivItemHotListMediaAvatar, mediaName, readsNumber, rootContainer, rootLayout, title, tvContent, tvName, tvReadNum, tvTime, vEmphasize, sort);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    // For example, if only tv_time is missing, the name has the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
