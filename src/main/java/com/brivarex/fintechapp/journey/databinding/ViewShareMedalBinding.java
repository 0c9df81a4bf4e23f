/*
 * Binds the view_share_medal layout to typed view references. inflate builds the tree and can
 * attach it to a parent; bind then finds the fifteen required children under a ConstraintLayout
 * root and passes them to the private constructor. The instance keeps only final view references
 * and no other state. Binding throws a NullPointerException naming the first absent id, or a
 * ClassCastException if the root is not a ConstraintLayout.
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

public final class ViewShareMedalBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopywriting;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverImg;

  /**
   * Despite its prefix this field is a TextView, matching the type that bind looks up for
   * R.id.iv_goat, so text methods apply to it, not image methods.
   */
  @NonNull
  public final TextView ivGoat;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwContentBottom;

  /**
   * Only bind calls this, after checking every lookup, so all fields are non-null for the life of
   * the object.
   */
  private ViewShareMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCopywriting, @NonNull ImageView ivCover, @NonNull ImageView ivCoverImg,
      @NonNull TextView ivGoat, @NonNull ImageView ivLine, @NonNull ImageView ivMedal,
      @NonNull ImageView ivScan, @NonNull TextView tvFrom, @NonNull TextView tvNickname,
      @NonNull TextView tvRules, @NonNull TextView tvScan, @NonNull TextView tvTitle,
      @NonNull View vwContentBottom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivCopywriting = ivCopywriting;
    this.ivCover = ivCover;
    this.ivCoverImg = ivCoverImg;
    this.ivGoat = ivGoat;
    this.ivLine = ivLine;
    this.ivMedal = ivMedal;
    this.ivScan = ivScan;
    this.tvFrom = tvFrom;
    this.tvNickname = tvNickname;
    this.tvRules = tvRules;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.vwContentBottom = vwContentBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so getRoot() must be added somewhere
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copywriting;
      ImageView ivCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (ivCopywriting == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_img;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.iv_goat;
      // The lookup result is assigned to a TextView, so a view of another type under this id
      // throws ClassCastException rather than producing null.
      TextView ivGoat = ViewBindings.findChildViewById(rootView, id);
      if (ivGoat == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_content_bottom;
      View vwContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwContentBottom == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point; the cast requires the root of the layout to
      // be a ConstraintLayout.
      return new ViewShareMedalBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivCopywriting, ivCover, ivCoverImg, ivGoat, ivLine, ivMedal, ivScan, tvFrom, tvNickname,
          tvRules, tvScan, tvTitle, vwContentBottom);
    }
    // For example, if iv_medal were the first absent id, the message would be the fixed prefix
    // followed by a name such as <package>:id/iv_medal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
