/*
 * Binds an inflated item_opinion_view tree, keeping the root LinearLayout plus one ImageView and
 * one TextView found by id. inflate optionally adds the new root to a parent and then calls bind.
 * bind constructs the binding only if both iv_img and tv_time are present, and otherwise throws
 * naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_opinion_view: the views of that layout that the code reaches, by id.
 */
public final class ItemOpinionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fully qualified types here are the framework ImageView and TextView classes.
   */
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvTime;

  private ItemOpinionViewBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.ImageView ivImg,
      @NonNull android.widget.TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, because asking the inflater to attach would make it return
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.item_opinion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      // A view under iv_img of an unrelated class fails this typed assignment with
      // ClassCastException instead of being reported as missing.
      android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemOpinionViewBinding((LinearLayout) rootView, ivImg, tvTime);
    }
    // With iv_img absent, control reaches here before tv_time is checked, so the message names
    // iv_img even if tv_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
