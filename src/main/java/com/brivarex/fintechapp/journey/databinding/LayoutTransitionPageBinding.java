/*
 * Holds typed references for the transition page layout: a ConstraintLayout whose eleven required
 * children are four images and seven texts. inflate creates the tree and passes it to bind. bind
 * looks up each child in a fixed order and either builds the binding with all of them or throws,
 * naming the first one not found. There is no separate rootView field, so getRoot is the only
 * route to the root.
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

public final class LayoutTransitionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLogoLeft;

  @NonNull
  public final ImageView ivLogoRight;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final TextView rightTitle;

  /**
   * The parameter order must match the call in bind. The order of the assignments inside does not
   * matter, because each final field is set exactly once.
   */
  private LayoutTransitionPageBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivLogoLeft, @NonNull ImageView ivLogoRight,
      @NonNull TextView bottomTitle, @NonNull TextView tvLeft,
      @NonNull TextView middleTitle, @NonNull TextView tvRight,
      @NonNull TextView topTitle,
      @NonNull ImageView leftLogo,
      @NonNull TextView leftTitle,
      @NonNull ImageView rightLogo,
      @NonNull TextView rightTitle) {
    this.leftLogo = leftLogo;
    this.leftTitle = leftTitle;
    this.rightLogo = rightLogo;
    this.rightTitle = rightTitle;
    this.root = root;
    this.ivLogoLeft = ivLogoLeft;
    this.ivLogoRight = ivLogoRight;
    this.bottomTitle = bottomTitle;
    this.tvLeft = tvLeft;
    this.middleTitle = middleTitle;
    this.tvRight = tvRight;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTransitionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transition_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitionPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in the order written here, not in field order. If both iv_logo_left and
      // tv_top_title are missing, the message names iv_logo_left because it is checked first.
      id = R.id.iv_logo_left;
      ImageView ivLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo_right;
      ImageView ivLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // left_logo and right_logo are different ids from iv_logo_left and iv_logo_right, so the
      // layout must contain all four image views for bind to succeed.
      id = R.id.left_logo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_logo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new LayoutTransitionPageBinding((ConstraintLayout) rootView, ivLogoLeft, ivLogoRight,
          bottomTitle, tvLeft, middleTitle, tvRight, topTitle, leftLogo, leftTitle, rightLogo, rightTitle);
    }
    // Reached only through a break. id still holds the failed lookup's resource id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
