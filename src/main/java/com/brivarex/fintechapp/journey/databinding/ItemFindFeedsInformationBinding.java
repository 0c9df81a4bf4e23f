/*
 * Holds typed references to the views of the item_find_feeds_information layout: a
 * ConstraintLayout root containing a GodCommentView, a head image, a RoundCornerImageView, a split
 * view and four TextViews. inflate builds the view tree and passes it to bind, which resolves all
 * eight children by id in a fixed order and builds the immutable holder. If any child is missing,
 * bind stops at the first absent one and throws NullPointerException naming that id. So no holder
 * with a null reference is ever returned.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.find.view.GodCommentView;

public final class ItemFindFeedsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GodCommentView godComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivImg;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ItemFindFeedsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GodCommentView godComment, @NonNull ImageView ivHead,
      @NonNull RoundCornerImageView ivImg, @NonNull View split, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReadNum, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.godComment = godComment;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.split = split;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFeedsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFeedsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the parent only supplies layout params unless
    // attachToParent is set; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_find_feeds_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFeedsInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so when several views are missing the error names the
    // first, for example god_comment before tv_top.
    missingId: {
      id = R.id.god_comment;
      GodCommentView godComment = ViewBindings.findChildViewById(rootView, id);
      if (godComment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // findChildViewById is generic, so the declared type drives the cast: a view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ItemFindFeedsInformationBinding((ConstraintLayout) rootView, godComment, ivHead,
          ivImg, split, tvContent, tvName, tvReadNum, tvTop);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view rather than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
