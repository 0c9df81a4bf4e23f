/*
 * Binds the hot list item layout: a rounded image, index, location name and title texts, and a
 * bottom divider on a ConstraintLayout root. inflate loads R.layout.item_share_hot_fire and
 * delegates to bind. bind checks the five child IDs in a fixed order and constructs the binding
 * only when all of them are present. Otherwise it throws with the resource name of the first
 * absent ID, so later IDs are not checked.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

/**
 * A view binding class for the layout R.layout.item_share_hot_fire.
 */
@SuppressWarnings("unused")
public final class ItemShareHotFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as RoundImageView; the lookup result is cast to that type, so a plain ImageView under
   * this ID would fail.
   */
  @NonNull
  public final RoundImageView ivImgStart;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLocName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  private ItemShareHotFireBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundImageView ivImgStart, @NonNull TextView tvIndex, @NonNull TextView tvLocName,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootLayout = rootLayout;
    this.ivImgStart = ivImgStart;
    this.tvIndex = tvIndex;
    this.tvLocName = tvLocName;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShareHotFireBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so root layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHotFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the addView below performs the attach, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_share_hot_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHotFireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, and the error path after the block relies on that.
      id = R.id.iv_img_start;
      RoundImageView ivImgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivImgStart == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_loc_name;
      TextView tvLocName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type ends in ClassCastException here.
      return new ItemShareHotFireBinding((ConstraintLayout) rootView, ivImgStart, tvIndex,
          tvLocName, tvTitle, viewBottomLine);
    }
    // For example, if tv_loc_name is absent, ivImgStart and tvIndex were already found, id equals
    // R.id.tv_loc_name, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
