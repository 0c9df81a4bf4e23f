/*
 * Binds the item_leek_information layout to typed final fields. The layout has a LinearLayout root
 * holding ivHead, the RoundCornerImageView ivImg, five TextViews and the viewLine view. The
 * inflate overloads build the view tree without attaching it and pass the root to bind, which is
 * also the entry point for an existing view. bind resolves the eight children in a fixed order and
 * creates the binding only when all of them are found.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemLeekInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLeekInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RoundCornerImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvMonthDay, @NonNull TextView tvName, @NonNull TextView tvReadNum,
      @NonNull TextView tvTop, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvMonthDay = tvMonthDay;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeekInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeekInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. The false flag stops
    // the inflater from attaching the root, and the check below attaches it instead when asked.
    View root = inflater.inflate(R.layout.item_leek_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeekInformationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error message.
    int id;
    // Each step assigns id before it searches, so a break leaves id on the view that failed. With
    // iv_head and tv_content both absent, only iv_head is reported, because it is checked first.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The declared type is checked only when the result is assigned. A view with this ID of
      // another class throws ClassCastException here instead of breaking out.
      RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException.
      return new ItemLeekInformationBinding((LinearLayout) rootView, ivHead, ivImg, tvContent,
          tvMonthDay, tvName, tvReadNum, tvTop, viewLine);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
