/*
 * Binds the wind vane item layout: a rounded image, tags and title texts, and a bottom divider in
 * a ConstraintLayout root. Instances come from inflate, which inflates
 * R.layout.item_share_hot_wind_vane and calls bind, or from calling bind directly on an inflated
 * view. bind finds the four children in order and throws on the first one it cannot find.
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
 * A view binding class for the layout R.layout.item_share_hot_wind_vane.
 */
@SuppressWarnings("unused")
public final class ItemShareHotWindVaneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public fields cover only child views.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private; only bind creates instances, after it has checked each argument against null.
   */
  private ItemShareHotWindVaneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundImageView ivImg, @NonNull TextView tvTags, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine) {
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShareHotWindVaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHotWindVaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_share_hot_wind_vane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHotWindVaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the message after the labeled block can name the view
      // that was not found.
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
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

      return new ItemShareHotWindVaneBinding((ConstraintLayout) rootView, ivImg, tvTags, tvTitle,
          viewBottomLine);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
