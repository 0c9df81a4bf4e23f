/*
 * Binds the dialog_new_person_guide layout. Its LinearLayout root contains eight ImageViews, two
 * nested LinearLayouts, two RelativeLayouts and a TextView. The two inflate overloads create the
 * view tree and pass its root to bind. bind checks the thirteen ids one after another and
 * constructs the binding only if every lookup succeeds. Nested containers such as llViewRoot and
 * rlBell are bound alongside single views, so a caller can work with a container as a whole as
 * well as with individual views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogNewPersonGuideBinding implements ViewBinding {
  /**
   * The binding's root. It is distinct from llViewRoot and llSecondLevelRoot, which bind finds as
   * children below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowFour;

  @NonNull
  public final ImageView ivArrowOne;

  @NonNull
  public final ImageView ivArrowThree;

  @NonNull
  public final ImageView ivArrowTwo;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivGuideBottom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMainPosition;

  @NonNull
  public final LinearLayout llSecondLevelRoot;

  /**
   * A child LinearLayout looked up by id, not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llViewRoot;

  @NonNull
  public final RelativeLayout rlBell;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvNext;

  private DialogNewPersonGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowFour, @NonNull ImageView ivArrowOne,
      @NonNull ImageView ivArrowThree, @NonNull ImageView ivArrowTwo, @NonNull ImageView ivBell,
      @NonNull ImageView ivGuideBottom, @NonNull ImageView ivLight,
      @NonNull ImageView ivMainPosition, @NonNull LinearLayout llSecondLevelRoot,
      @NonNull LinearLayout llViewRoot, @NonNull RelativeLayout rlBell,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivArrowFour = ivArrowFour;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowThree = ivArrowThree;
    this.ivArrowTwo = ivArrowTwo;
    this.ivBell = ivBell;
    this.ivGuideBottom = ivGuideBottom;
    this.ivLight = ivLight;
    this.ivMainPosition = ivMainPosition;
    this.llSecondLevelRoot = llSecondLevelRoot;
    this.llViewRoot = llViewRoot;
    this.rlBell = rlBell;
    this.rlGuide = rlGuide;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: without a parent the inflater has no container to generate layout
    // params, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts. Attaching, when requested, happens through addView, and a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_new_person_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonGuideBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The thirteen lookups run in declaration order, with the arrows in the order four, one,
    // three, two rather than numerically. The first missing view ends the block, so later ids are
    // not checked in that call.
    missingId: {
      id = R.id.iv_arrow_four;
      ImageView ivArrowFour = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFour == null) {
        break missingId;
      }

      id = R.id.iv_arrow_one;
      ImageView ivArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOne == null) {
        break missingId;
      }

      id = R.id.iv_arrow_three;
      ImageView ivArrowThree = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowThree == null) {
        break missingId;
      }

      id = R.id.iv_arrow_two;
      ImageView ivArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTwo == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_guide_bottom;
      ImageView ivGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBottom == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_main_position;
      ImageView ivMainPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPosition == null) {
        break missingId;
      }

      id = R.id.ll_second_level_root;
      LinearLayout llSecondLevelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLevelRoot == null) {
        break missingId;
      }

      id = R.id.ll_view_root;
      LinearLayout llViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llViewRoot == null) {
        break missingId;
      }

      id = R.id.rl_bell;
      RelativeLayout rlBell = ViewBindings.findChildViewById(rootView, id);
      if (rlBell == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the cast then needs the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogNewPersonGuideBinding((LinearLayout) rootView, ivArrowFour, ivArrowOne,
          ivArrowThree, ivArrowTwo, ivBell, ivGuideBottom, ivLight, ivMainPosition,
          llSecondLevelRoot, llViewRoot, rlBell, rlGuide, tvNext);
    }
    // Converts the last id assigned before the break into its resource name. For example, it gives
    // iv_light when the first six ImageViews were found but iv_light was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
