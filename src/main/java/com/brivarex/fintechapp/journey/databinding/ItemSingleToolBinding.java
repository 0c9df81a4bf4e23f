/*
 * Binds the single tool item layout, an ImageView and a title TextView in a LinearLayout root.
 * inflate inflates R.layout.item_single_tool and passes the root to bind. bind looks up iv_img and
 * then tv_title, and either builds the binding or throws NullPointerException naming the first
 * missing ID.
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

/**
 * A view binding class for the layout R.layout.item_single_tool.
 */
@SuppressWarnings("unused")
public final class ItemSingleToolBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private ItemSingleToolBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSingleToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded first so that a failed lookup leaves the missing ID in id.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails if the bound root is not a LinearLayout.
      return new ItemSingleToolBinding((LinearLayout) rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_title is missing, ivImg was found and the message names tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
