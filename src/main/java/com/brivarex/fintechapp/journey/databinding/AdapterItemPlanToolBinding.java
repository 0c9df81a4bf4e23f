/*
 * Binds the plan tool item, a ConstraintLayout root with a centre guideline, a cover image, a
 * rounded image frame, a subscript text and a tool name text. Inflation always ends in bind, which
 * needs all five children. They are searched for in a fixed order, and the first one absent stops
 * the search with a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

public final class AdapterItemPlanToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The ConstraintLayout guideline is a View with an id too, so it is required and bound like the
   * others.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final RoundCornerFrameLayout imageFrame;

  @NonNull
  public final TextView subscriptText;

  @NonNull
  public final TextView toolNameText;

  private AdapterItemPlanToolBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline centerGuideline, @NonNull ImageView coverIcon,
      @NonNull RoundCornerFrameLayout imageFrame, @NonNull TextView subscriptText,
      @NonNull TextView toolNameText) {
    this.root = root;
    this.centerGuideline = centerGuideline;
    this.coverIcon = coverIcon;
    this.imageFrame = imageFrame;
    this.subscriptText = subscriptText;
    this.toolNameText = toolNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemPlanToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPlanToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the item's own root; parent, which is
    // needed only when attachToParent is true, just supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_plan_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPlanToolBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // For example, if rfl_image is absent, gl_center and iv_cover are found, id is left at
    // R.id.rfl_image on the break, tv_subscript and tv_tool_name are never looked up, and the
    // message names rfl_image.
    missingId: {
      id = R.id.gl_center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.rfl_image;
      // findChildViewById returns the generic type unchecked, so a view with this id but of
      // another class fails with ClassCastException here rather than with the missing-view error.
      RoundCornerFrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView subscriptText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptText == null) {
        break missingId;
      }

      id = R.id.tv_tool_name;
      TextView toolNameText = ViewBindings.findChildViewById(rootView, id);
      if (toolNameText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root itself is cast, not searched.
      return new AdapterItemPlanToolBinding((ConstraintLayout) rootView, centerGuideline, coverIcon,
          imageFrame, subscriptText, toolNameText);
    }
    // The label's block is left only by a break, so id here is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
