/*
 * Holds the views of an inflated layout_idea_item_img tree: a LinearLayout root, a
 * ConstraintLayout, four ImageViews and a TextView, each fetched once by id. The inflate overloads
 * create the view tree and hand it to bind, and bind can also be called on a tree inflated by
 * other code. After construction every field is final and non-null, so callers read the views
 * directly without further lookups.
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

/**
 * View binding for layout_idea_item_img: the views of that layout that the code reaches, by id.
 */
public final class LayoutIdeaItemImgBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreImgLayout;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivSmall1;

  @NonNull
  public final ImageView ivSmall2;

  @NonNull
  public final ImageView ivSmall3;

  @NonNull
  public final TextView tvImgTotalCount;

  private LayoutIdeaItemImgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMoreImgLayout,
      @NonNull ImageView ivBig,
      @NonNull ImageView ivSmall1,
      @NonNull ImageView ivSmall2,
      @NonNull ImageView ivSmall3,
      @NonNull TextView tvImgTotalCount) {
    this.rootView = rootView;
    this.clMoreImgLayout = clMoreImgLayout;
    this.ivBig = ivBig;
    this.ivSmall1 = ivSmall1;
    this.ivSmall2 = ivSmall2;
    this.ivSmall3 = ivSmall3;
    this.tvImgTotalCount = tvImgTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdeaItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout parameters for the root view from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdeaItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater builds layout
    // parameters from the parent without adding the view. addView then attaches it only on
    // request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_idea_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdeaItemImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if iv_small1 is absent, id still holds R.id.iv_small1 at the break. The message
    // then names iv_small1, and the checks for iv_small2, iv_small3 and tv_img_total_count never
    // run.
    missingId: {
      id = R.id.cl_more_img_layout;
      ConstraintLayout clMoreImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMoreImgLayout == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small1;
      ImageView ivSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall1 == null) {
        break missingId;
      }

      id = R.id.iv_small2;
      ImageView ivSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall2 == null) {
        break missingId;
      }

      id = R.id.iv_small3;
      ImageView ivSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall3 == null) {
        break missingId;
      }

      id = R.id.tv_img_total_count;
      TextView tvImgTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTotalCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the root passed to bind is a
      // LinearLayout.
      return new LayoutIdeaItemImgBinding((LinearLayout) rootView, clMoreImgLayout, ivBig, ivSmall1, ivSmall2, ivSmall3, tvImgTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
