/*
 * Binds the item_fund_inside_inner_item layout: a LinearLayout root and twenty-six required
 * descendants, namely texts, images, three ConstraintLayouts and one plain View. inflate creates
 * the tree and passes its root to bind. bind checks every id in alphabetical field order, and the
 * first miss aborts with that id's resource name. The private constructor only copies the found
 * views into final fields, so the binding holds references and no other state. Any change to this
 * class's fields must be matched in three places: the constructor's parameters, its assignments,
 * and the lookup-and-return sequence in bind.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * View binding for item_fund_inside_inner_item: the views of that layout that the code reaches, by id.
 */
public final class ItemFundInsideInnerItemBinding implements ViewBinding {
  /**
   * This is the LinearLayout returned by getRoot; it is distinct from the rootContainer and
   * rootLayout children declared below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * date and title are separate views from tvTime and tvTitle; each field maps to its own id.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView ivBlurImg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  /**
   * These three fields are typed as RoundCornerImageView, so the views with these ids must be that
   * class, not a plain ImageView.
   */
  @NonNull
  public final RoundCornerImageView ivItemHotListImg;

  @NonNull
  public final RoundCornerImageView ivItemHotListMediaAvatar;

  @NonNull
  public final RoundCornerImageView ivTheme;

  @NonNull
  public final ImageView ivVideo;

  /**
   * layout, rootContainer and rootLayout are ConstraintLayout descendants found by id; none of
   * them is the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView readsNumber;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoWatch;

  /**
   * This field is typed as View, so the view with id v_emphasize may be of any view class without
   * causing a cast failure.
   */
  @NonNull
  public final View vEmphasize;

  /**
   * The parameter order must match the argument list in bind, because many neighbouring parameters
   * share a type, and a swap would still compile.
   */
  private ItemFundInsideInnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date,
      @NonNull TextView footerText,
      @NonNull ImageView ivBlurImg,
      @NonNull ImageView ivHead,
      @NonNull ImageView ivImg,
      @NonNull RoundCornerImageView ivItemHotListImg,
      @NonNull RoundCornerImageView ivItemHotListMediaAvatar,
      @NonNull RoundCornerImageView ivTheme,
      @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout layout,
      @NonNull TextView mediaName,
      @NonNull TextView readsNumber,
      @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView sort,
      @NonNull TextView title,
      @NonNull TextView tvContent,
      @NonNull TextView tvName,
      @NonNull TextView tvReadNum,
      @NonNull TextView tvTheme,
      @NonNull TextView tvThemeTime,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoWatch,
      @NonNull View vEmphasize) {
    this.rootView = rootView;
    this.date = date;
    this.footerText = footerText;
    this.ivBlurImg = ivBlurImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivItemHotListImg = ivItemHotListImg;
    this.ivItemHotListMediaAvatar = ivItemHotListMediaAvatar;
    this.ivTheme = ivTheme;
    this.ivVideo = ivVideo;
    this.layout = layout;
    this.mediaName = mediaName;
    this.readsNumber = readsNumber;
    this.rootContainer = rootContainer;
    this.rootLayout = rootLayout;
    this.sort = sort;
    this.title = title;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTheme = tvTheme;
    this.tvThemeTime = tvThemeTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoWatch = tvVideoWatch;
    this.vEmphasize = vEmphasize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundInsideInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts unattached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundInsideInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns this layout's root; when attachToParent is
    // true the root is added afterwards, which keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.item_fund_inside_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundInsideInnerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the same order as the fields, so when several ids are absent the error
      // names the earliest one in this sequence.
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
      ImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurImg == null) {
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

      id = R.id.iv_item_hot_list_img;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException instead of returning null.
      RoundCornerImageView ivItemHotListImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListImg == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_media_avatar;
      RoundCornerImageView ivItemHotListMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      RoundCornerImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // R.id.layout is an id constant; the view found is stored in the field named layout.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // rootContainer and rootLayout must both exist under the root; either one missing aborts the
      // bind.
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

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.v_emphasize;
      // Because the local is a plain View, this lookup can fail only when the id is absent.
      View vEmphasize = ViewBindings.findChildViewById(rootView, id);
      if (vEmphasize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is checked
      // only after all twenty-six lookups succeed.
      return new ItemFundInsideInnerItemBinding((LinearLayout) rootView, date, footerText, ivBlurImg, ivHead, ivImg, ivItemHotListImg, ivItemHotListMediaAvatar, ivTheme, ivVideo, layout, mediaName, readsNumber, rootContainer, rootLayout, sort, title, tvContent, tvName, tvReadNum, tvTheme, tvThemeTime, tvTime, tvTitle, tvVideoTime, tvVideoWatch, vEmphasize);
    }
    // For example, if every view except tv_video_watch is present, id still equals
    // R.id.tv_video_watch, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
